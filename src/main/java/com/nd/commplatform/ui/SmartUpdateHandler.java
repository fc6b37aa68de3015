/*
 * Runs an incremental (smart) update download as a background job with a notification. The
 * constructor reads the update JSON, folder, version and sizes from the service intent, clears any
 * earlier notification with the same id, and creates the notification view and a main-thread
 * handler. start downloads the manifest first through ManifestDownloader. finishManifestTask stops
 * that session and starts the patch through PatchDownloader, and finishPatchTask stops the patch
 * session. Each new session id is stored in the static taskSessions map under notifyId, so
 * cancelPreDownload can stop whichever download is current.
 */
package com.nd.commplatform.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.nd.commplatform.entry.NdSmartUpdateInfo;
import com.nd.commplatform.versionupdate.ND2VersionUpdateNotify;
import com.nd.commplatform.versionupdate.ND2VersionUpdateService;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartUpdateHandler {
    /**
     * notifyId 与正在进行的增量下载会话id 的对应map
     */
    public static HashMap taskSessions = new HashMap();

    /** notification栏的句柄 */
    RemoteViews notifyView;
    Context appContext;

    private Handler handler;
    /** 通知的id */
    private int notifyId;

    /** 当前下载请求的会话id */
    int sessionId;
    /** 新更新信息 */
    NdSmartUpdateInfo smartUpdateInfo;


    /**
     * Bytes downloaded so far, as shown by updateNotifyText.
     */
    long downloadedSize;

    private String downloadUrl = null;
    String version;

    String updateFolder;
    String sdCardPath = null;
    String fileName;
    long totalSize;
    Intent notifyIntent;
    int pendingRequestCode;

    Notification notification = new Notification();
    NotificationManager notificationManager;
    ND2VersionUpdateService service;
    /**
     * Last start id given to us.
     */
    int serviceId;
    /** service的ApplicationContext */
    Context serviceContext;

    private PatchDownloader patchTask;
    private ManifestDownloader manifestTask;

    public SmartUpdateHandler(Context context, ND2VersionUpdateService service,
            int serviceId, Intent intent, int notifyId) {
        appContext = context.getApplicationContext();
        this.notifyId = notifyId;
        String infoString = intent.getStringExtra("SmartUpdate");

        // A malformed SmartUpdate extra leaves smartUpdateInfo null, and start then returns -1
        // without downloading.
        try {
            JSONObject json = new JSONObject(infoString);
            smartUpdateInfo = new NdSmartUpdateInfo(json);
        } catch (JSONException e) {
        }

        updateFolder = intent.getStringExtra("UpdateFolder");
        version=intent.getStringExtra("version");
        downloadUrl = intent.getStringExtra("url");
        sdCardPath = intent.getStringExtra("sdCardPath");
        fileName = intent.getStringExtra("name");
        totalSize = intent.getLongExtra("size", -1);
        // The smart-update total size takes the place of the intent's size. Without update info
        // the intent value stays, which is -1 when the extra is absent.
        totalSize = (smartUpdateInfo != null) ? smartUpdateInfo.getTotalSize() : totalSize;

        serviceContext = service.getApplicationContext();

        // 此参数为此项通知的唯一标识
        pendingRequestCode = notifyId;

        this.serviceId = serviceId;
        Log.d("ND2VersionUpdateAct's serviceId", String.valueOf(serviceId));
        this.service = service;

        // 为处理后台下载通知栏开启的管理器
        notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);

        // Removes any notification already shown under this id before a new one is built.
        notificationManager.cancel(notifyId);

        this.buildNotifyView(context);
        this.ensureHandler();
    }

    /**
     * 产生图标的UI及在通知列表出现位置处理
     */
    private RemoteViews buildNotifyView(Context context) {
        if (notifyView == null) {
            notifyView = new RemoteViews(context.getPackageName(),
                    LayoutRes.download_notification);
            notifyView.setTextViewText(
                    IdRes.notification_name,
                    context.getString(StringRes.download_please_wait,
                            fileName == null ? "" : fileName));
            notifyView
                    .setViewVisibility(
                            IdRes.notification_progress_text,
                            View.GONE);
            notifyView.setProgressBar(IdRes.notification_progressbar, 100, 0, false);
            long when = System.currentTimeMillis();
            Date date = new Date(when);
            boolean isToday = DateUtils.isToday(when);
            java.text.DateFormat tf = null;
            // Uses the time-of-day format when the moment is today and the date format otherwise.
            if (isToday) {
                tf = DateFormat.getTimeFormat(context);
            } else {
                tf = DateFormat.getDateFormat(context);
            }

            notifyView.setTextViewText(
                    IdRes.notification_time,
                    tf.format(date));
        }
        return notifyView;
    }

    /**
     * 发送当前进度
     */
    void sendProgressMessage(int what, int amount) {
        // arg1 carries the message kind and arg2 the amount, and NotificationHandler handles both
        // on the main looper. The constructor creates the handler, so this works right after
        // construction.
        Message msg = handler.obtainMessage();
        msg.arg1 = what;
        msg.arg2 = amount;
        handler.sendMessage(msg);
    }

    /**
     * 结束清单的下载会话，然后开始下载patch
     */
    void finishManifestTask(int finishedSession, CallbackGroup callbacks) {
        // If stopping the finished session throws, the exception is printed and the patch download
        // still starts; its session id replaces the manifest's.
        try {
            RequestManager.getInstance().stopDownload(finishedSession, callbacks);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sessionId = startPatchTask();
    }

    /**
     * 结束patch的下载会话
     */
    final void finishPatchTask(int finishedSession, CallbackGroup callbacks) {
        try {
            RequestManager.getInstance().stopDownload(finishedSession, callbacks);
        } catch (Exception e) {
            e.printStackTrace();
        }
        onDownloadFinished();
    }

    /**
     * Update notification text, excluding progress bar.
     * 
     * @param context
     */
    final void updateNotifyText(Context context) {
        // A negative totalSize means the size is unknown, so only the downloaded amount is shown.
        // Otherwise the text shows downloaded of total, both formatted by DateTimeUtil.formatSize.
        String notifyText = (totalSize < 0) ? String.format(context.getString(
                StringRes.downloaded),
                DateTimeUtil.formatSize(downloadedSize)) : String.format(context.getString(
                        StringRes.downloaded_of_total),
                DateTimeUtil.formatSize(downloadedSize),
                DateTimeUtil.formatSize(totalSize));
        notifyView.setViewVisibility(
                IdRes.notification_progress_text,
                View.VISIBLE);
        notifyView.setTextViewText(IdRes.notification_progress_text, notifyText);
    }

    private int startManifestTask() {
        manifestTask = new ManifestDownloader(this);
        int result = manifestTask.download();
        // Records the session under notifyId so cancelPreDownload can stop it; startPatchTask
        // later overwrites this entry.
        if (taskSessions != null) {
            taskSessions.put(notifyId, result);
        }
        return result;
    }

    private int startPatchTask() {
        patchTask = new PatchDownloader(this);
        int result = patchTask.download();
        if (taskSessions != null) {
            taskSessions.put(notifyId, result);
        }
        return result;
    }

    private void onDownloadFinished() {
    }

    /**
     * Provide a one point to ensure a handler created.
     */
    private Handler ensureHandler() {
        // Creates the handler only once. It is bound to the main looper, so notification work runs
        // on the UI thread whichever thread sends the message.
        if (handler != null) {
            return handler;
        }
        handler = new NotificationHandler(this, Looper.getMainLooper());
        return handler;
    }

    final void updateNotification() {
        // The intent is created once, but its extras are rewritten on every call, so the broadcast
        // carries the current sessionId. FLAG_UPDATE_CURRENT makes the PendingIntent with this
        // request code take the new extras.
        if (notifyIntent == null) {
            notifyIntent = new Intent(serviceContext, ND2VersionUpdateNotify.class);
        }

        notifyIntent.setAction("android.intent.nd.sns.commplatform."
                + "versionupdate.notify");
        notifyIntent.putExtra("nd2snsNotifyId", pendingRequestCode);
        notifyIntent.putExtra("nd2snsSessionid", sessionId);
        notifyIntent.putExtra("nd2downfinishFlag", false);
        notifyIntent.putExtra("nd2startId", serviceId);

        notification.contentIntent = PendingIntent.getBroadcast(
                serviceContext, pendingRequestCode, notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentView = notifyView;
        notification.icon = android.R.drawable.stat_sys_download;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
    }

    /**
     * 开始下载增量清单，没有智能更新信息时返回-1
     */
    public int start() {
        if (smartUpdateInfo == null) {
            return -1;
        }
        sessionId = startManifestTask();
        return 0;
    }

    /** 取消此通知对应的未完成下载 */
    public void cancelPreDownload() {

        Log.d("cancelPreDown", String.valueOf(notifyId));

        // Stops a download only when an entry exists for this notifyId and its session id is not
        // 0. The stop call passes a null callback group.
        if (taskSessions != null && !taskSessions.isEmpty()
                && taskSessions.get(notifyId) != null
                && (Integer) taskSessions.get(notifyId) != 0) {
            CallbackGroup cg = null;
            RequestManager.getInstance().stopDownload(
                    (Integer) taskSessions.get(notifyId),
                    cg);
        }
    }
}
