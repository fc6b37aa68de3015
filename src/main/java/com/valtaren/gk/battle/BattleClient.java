/*
 * Connects a host game Activity to a separately installed game-platform app. It copies a bundled
 * APK into private storage and decides, from a cached or fetched server switch, whether the
 * platform may open. When the platform is absent or the bundled APK is newer, it asks the user to
 * install instead of launching. Registration binds to the platform's IBattleClient service, and
 * BattleServiceConnection stores the remote proxy in the static mBattleClient, which every later
 * query and score call uses. Statics (mAct, dialog, mBattleClient, isGameCenterRunning) are shared
 * with BattleHandler and the connection, so initBattleClient should run before
 * startGameCenterActivity, and register before any remote call.
 */
package com.valtaren.gk.battle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.widget.Toast;

import com.valtaren.gk.DataReceiverService;
import com.valtaren.gk.IBattleClient;
import com.valtaren.gk.InstallReceiver;
import com.valtaren.gk.R;
import com.valtaren.gk.battle.listener.MessageReceivedListener;
import com.valtaren.gk.battle.model.Participant;
import com.valtaren.gk.battle.model.Player;
import com.valtaren.gk.battle.widgt.ProgressDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * @description 游戏平台客户端
 */
public class BattleClient {
    /**
     * Base URL of the open-status request; getIsOpenGameCenterFromServe appends the appid and
     * channel query parameters to it.
     */
    private static final String mUrl = ServerConfig.ADDRESS + "/api/?method=channel_switch.channel_open";
    /**
     * Boolean intent extra key; register binds to the service only when the start intent carries
     * it as true.
     */
    public static final String FLAG_START_GAME = "rkgk_flag_start_game";
    /**
     * Shared with submitBattleScore and BattleHandler: message 1 shows the submitting dialog,
     * message 0 reports init completion to the registered listener.
     */
    public static Handler handler = new BattleHandler();
    private static BattleClient self;
    /**
     * When true, the next initBattleClient, or a register call without the start flag, opens the
     * platform once and then clears the flag.
     */
    public static boolean isGameCenterRunning = false;
    /**
     * Host activity bound to the service; null means registerActivity has not yet run, and
     * BattleHandler also shows its dialog on it.
     */
    static Activity mAct;
    static ProgressDialog dialog;
    /**
     * Assigned only in BattleServiceConnection.onServiceConnected, so it stays null until the bind
     * completes and remote calls before then cannot reach the service.
     */
    static IBattleClient mBattleClient = null;
    /**
     * Starts false, so startGameCenterActivity shows the toast until the cached preference or the
     * server response sets it true.
     */
    private boolean isOpenGameCenter;
    /**
     * 注册状态
     */
    boolean mRegisterSuccess;
    /**
     * 禁用悬浮窗
     */
    boolean mDisableFloatWindow;
    /**
     * 房间玩家自己
     */
    private Player player;
    /**
     * 服务连接器
     */
    private ServiceConnection serviceConnection = new BattleServiceConnection(this);

    private Activity mContext;
    private Class mActivityClass;

    /**
     * 取得对象
     */
    public static BattleClient getInstance() {
        if (self == null) {
            self = new BattleClient();
        }
        return self;
    }

    /** 检查apk版本号  */
    private boolean checkApkVersionCode(Context context) {
        // Returns true when an install is needed: either the platform package is not installed, or
        // its versionCode is lower than the bundled archive's. Example: installed 5 and bundled 7
        // gives true; 7 and 7 gives false.
        boolean needUpdate = false;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
        File result = new File(context.getFilesDir().getAbsolutePath().concat("/bibi.apk"));
        for (int i = 0; i < packageInfo.size(); i++) {
            PackageInfo p = packageInfo.get(i);
            if (p.packageName.equals("com.valtaren.gk")) {
                // Parses the bundled file as a package archive; a missing or unparseable file
                // gives null, and then no install is attempted.
                PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(result.getPath(), PackageManager.GET_ACTIVITIES);
                if (archiveInfo == null) {
                    return false;
                }
                int newVersionCode = archiveInfo.versionCode;
                XLog.d("newVersionCode = " + newVersionCode);
                if (p != null) {
                    int oldVersionCode = p.versionCode;
                    XLog.d("oldVersionCode = " + oldVersionCode);
                    if (oldVersionCode < newVersionCode) {
                        needUpdate = true;
                    }
                    return needUpdate;
                }
            }
        }
        // 未安装游戏平台时需要安装
        return true;
    }

    /** 关闭对话框  */
    private void closeDialog() {
        XLog.d("////////////关闭对话框///////////");
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 获取服务器中的开启状态
     */
    final void getIsOpenGameCenterFromServe() {
        try {
            // appid and channel come from the manifest meta-data; a missing channel entry throws,
            // and the exception is caught below, leaving the flag unchanged.
            int appid = mContext.getApplicationContext().getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("VALTAREN_APPID");
            String channel = mContext.getApplicationContext().getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData.get("VALTAREN_CHANNEL").toString();

            String s = mUrl;
            // Example: appid 12 and channel abc yield the base URL followed by
            // &appid=12&channel=abc.
            s = s.concat("&appid=").concat(appid + "").concat("&channel=").concat(channel);
            URL url = new URL(s);
            System.out.println("url: " + url);
            HttpURLConnection uc = (HttpURLConnection) url.openConnection();
            uc.connect();
            BufferedReader ruc = new BufferedReader(new InputStreamReader(uc.getInputStream()));
            String l;
            String t = "";
            // Lines are joined without separators and the result is parsed as one JSON object
            // whose boolean open_status is used.
            while ((l = ruc.readLine()) != null) {
                t = t.concat(l);
            }
            ruc.close();
            JSONObject jObject = new JSONObject(t);
            System.out.println("lines: " + t);
            // Cached under isOpen, so later initBattleClient calls read the preference and do not
            // contact the server again.
            SharedPreferences shared = mContext.getSharedPreferences("valtaren", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putBoolean("isOpen", jObject.getBoolean("open_status"));
            editor.commit();
            isOpenGameCenter = jObject.getBoolean("open_status");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param clazz  游戏启动Activity的类名
     */
    private boolean installAPK(Context context, String clazz) {
        // false means no install is needed, which tells startGameCenterActivity to go on and
        // launch the platform directly.
        if (!checkApkVersionCode(context)) {
            return false;
        }
        boolean isInstall = false;
        String path = context.getFilesDir().getAbsolutePath().concat("/bibi.apk");
        File result = new File(path);
        // Hands the host package name and launch class to InstallReceiver before the installer
        // starts.
        InstallReceiver.setGameInfo(context.getPackageName(), clazz);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + result.getPath()),
                "application/vnd.android.package-archive");
        // NEW_TASK is required because context may not be an Activity. The method returns true
        // once the intent is sent, whatever the user then chooses.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        isInstall = true;
        return isInstall;
    }

    /**
     * 注册为游戏平台的客户端
     *
     * @param act 宿主
     */
    private void registerActivity(Activity act) {
        // First registration: remember the host and start binding; mRegisterSuccess becomes true
        // only in the connection callback.
        if (mAct == null) {
            mRegisterSuccess = false;
            mAct = act;
            Intent bindIntent = createBindIntent();
            act.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            // On later calls the service is bound again from the given act, and the float-window
            // visibility is pushed at once through the existing proxy.
            if (mBattleClient.asBinder().isBinderAlive()) {
                try {
                    act.unbindService(serviceConnection);
                    Intent bindIntent = createBindIntent();
                    act.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent bindIntent = createBindIntent();
                act.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            } else {
                Intent bindIntent = createBindIntent();
                act.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
            try {
                mBattleClient.setFloatWindowVisiable(!mDisableFloatWindow);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 游戏平台服务的绑定意图
     */
    private static Intent createBindIntent() {
        // Implicit intent whose action is the AIDL interface name; setPackage limits resolution to
        // the platform package, which Android requires for implicit service binds.
        Intent bindIntent = new Intent(IBattleClient.class.getName());
        bindIntent.setPackage("com.valtaren.gk");
        return bindIntent;
    }

    /**
     * 从宿主中反注册
     */
    private void unBindService() {
        if (mAct != null) {
            try {
                // Errors such as the service not being bound are caught and only printed.
                mAct.unbindService(serviceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取得当前房间全部玩家的信息
     */
    public ArrayList getParticipants() {
        // Expects {"data":[{avatar,name,uid,seatid},...]}. An empty data array gives an empty
        // list, while any remote or JSON failure returns null.
        ArrayList<Participant> participants = null;
        try {
            String participantsJSON = mBattleClient.getParticipants();
            JSONObject roomJSONObject = new JSONObject(participantsJSON);
            JSONArray datasJSONArray = (JSONArray) roomJSONObject.get("data");
            participants = new ArrayList<Participant>();
            for (int i = 0; i < datasJSONArray.length(); i++) {
                JSONObject dataJSONObject = datasJSONArray.getJSONObject(i);
                Participant participant = new Participant();
                participant.setAvatar(Uri.parse(dataJSONObject.getString("avatar")));
                participant.setNickname(dataJSONObject.getString("name"));
                participant.setRkUid(dataJSONObject.getString("uid"));
                participant.setSeat_id(dataJSONObject.getString("seatid"));
                participants.add(participant);
            }
        } catch (Exception e) {
            e.printStackTrace();
            participants = null;
        }
        return participants;
    }

    /**
     * 取得房间自己的玩家信息
     * <ul>
     * <li>{@link Player#getRkUid()}</li>
     * </ul>
     */
    public Player getPlayer() {
        // Built once and cached, so the uid is fetched only on the first call and is not refreshed
        // afterwards.
        if (player == null) {
            player = new Player();
            player.setRkUid(getRKUid());
        }
        return player;
    }

    /**
     * 获取自己得Uid
     */
    public String getRKUid() {
        XLog.d("/////////////获取UID////////////");
        // Stays empty when the remote call throws a RemoteException.
        String uid = "";
        try {
            uid = mBattleClient.getPlayer();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return uid;
    }

    public String getRoomID() {
        // Returns null when the remote call fails.
        String roomID = null;
        try {
            roomID = mBattleClient.getRoomID();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return roomID;
    }

    /**
     * 初始化对局平台客户端
     *
     * @param context
     */
    public void initBattleClient(Activity context, Class clazz, boolean disable) {
        // Order: dismiss any leftover dialog, store the host and options, relaunch a pending
        // platform, resolve the open flag, then make sure the APK copy exists.
        closeDialog();
        mContext = context;
        mActivityClass = clazz;
        mDisableFloatWindow = disable;

        if (BattleClient.isGameCenterRunning) {
            startGameCenterActivity();
            BattleClient.isGameCenterRunning = false;
        }
        //判断是否开启了
        SharedPreferences shared = mContext.getSharedPreferences("valtaren", Context.MODE_PRIVATE);
        // A cached value wins; otherwise the request runs on a background thread, and
        // isOpenGameCenter stays false until it finishes.
        if (shared.contains("isOpen")) {
            isOpenGameCenter = shared.getBoolean("isOpen", false);
        } else {
            Thread thread = new Thread() {

                @Override
                public void run() {
                    getIsOpenGameCenterFromServe();
                }

            };
            thread.start();
        }

        String path = context.getFilesDir().getAbsolutePath().concat("/bibi.apk");
        File result = new File(path);
        // Copied only when absent; an existing file is never replaced here.
        if (!result.exists()) {
            copyApkFile(result, context);
        }
    }

    /** 拷贝bibi游戏文件   */
    @SuppressLint("WorldReadableFiles")
    private void copyApkFile(File f, Context context) {
        try {
            // Streams the raw resource in 1 KB chunks. openFileOutput writes into getFilesDir
            // under f's name, which is the same path f points to.
            InputStream is = context.getResources().openRawResource(R.raw.bibi);
            FileOutputStream fos;
            f.createNewFile();
            fos = context.openFileOutput(f.getName(), Context.MODE_WORLD_READABLE);
            byte[] buffer = new byte[1024];
            int count = 0;
            // read returns -1 at end of stream; the loop also stops on a zero-length read.
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.close();
            is.close();
        } catch (IOException e) {

            e.printStackTrace();
        }
    }

    /**
     * 注册为游戏平台的客户端,参数全，Activity、消息接收接口、启动意图
     *
     * @param act         宿主
     * @param listener    服务端数据变化通知接口
     * @param startIntent 启动意图，为空时使用宿主的意图
     */
    public void register(Activity act, MessageReceivedListener listener, Intent startIntent) {
        XLog.d("////////////////注册游戏////////////////");
        closeDialog();
        // A null startIntent falls back to the intent that launched the host.
        if (startIntent == null) {
            startIntent = act.getIntent();
        }
        // With the flag present, the listener is registered and the service bound; without it,
        // only a pending platform relaunch is handled.
        if (startIntent.getBooleanExtra(FLAG_START_GAME, false)) {
            DataReceiverService.registerMessageReceivedListener(listener);
            registerActivity(act);
        } else {
            if (BattleClient.isGameCenterRunning) {
                startGameCenterActivity();
                BattleClient.isGameCenterRunning = false;
            }
        }
    }

    /**
     * 提交分数给所有的客户端
     *
     * @param score 我的分数
     * @param room  房间的属性
     * @param state 附加的状态
     */
    public void sendMessage(byte[] score, String room, List state) {
        try {
            // Forwards the score bytes and the room string through the remote interface.
            mBattleClient.sendMyScore(score, room, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动游戏平台
     */
    public void startGameCenterActivity() {
        // While the switch is closed, the method shows a toast and returns without installing or
        // launching anything.
        if (!isOpenGameCenter) {
            if (mContext != null) {
                Toast.makeText(mContext, "功能开发中，敬请期待！", Toast.LENGTH_LONG).show();
            }
            return;
        }
        // An install prompt replaces the launch; the platform starts only when it is already
        // installed and up to date.
        if (installAPK(mContext, mActivityClass.getName())) {
            return;
        }
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.valtaren.gk", "com.valtaren.gk.app.MainActivity");
        intent.setComponent(componentName);
        intent.setAction(Intent.ACTION_VIEW);
        int appid = 0;
        String channel = "";
        try {
            // If the package lookup fails, appid stays 0 and channel stays empty.
            appid = mContext.getApplicationContext().getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("VALTAREN_APPID");
            channel = mContext.getApplicationContext().getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData.get("VALTAREN_CHANNEL").toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // gameInfos order is host package, launch class, appid, channel, for example
        // {"com.example.game", "com.example.game.Main", "12", "abc"}.
        String[] sArrays = new String[]{mContext.getPackageName(), mActivityClass.getName(), String.valueOf(appid), channel};
        intent.putExtra("gameInfos", sArrays);
        mContext.startActivity(intent);
    }

    /** 提交对局得分   */
    protected void submitBattleScore(String score) {
        try {
            // Queues the progress dialog before the blocking remote submit and hides the float
            // window afterwards; closeDialog dismisses the dialog on the next init or register.
            handler.sendEmptyMessage(1);
            mBattleClient.submitBattleScore(score);
            mBattleClient.setFloatWindowVisiable(false);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /** 更新本地得分分数   */
    protected void updateLocalBattleScore(int score, int right) {
        try {
            // Skipped entirely when the float window was disabled in initBattleClient.
            if (!mDisableFloatWindow) {
                mBattleClient.updataFloatWindowScore(score, right);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
