/*
 * Runs a cocos2d-x game activity that also hosts two-player real-time battles. onCreate loads
 * config, starts the SDKs and binds the GL view. Battle messages arrive through onMessageReceived
 * and are queued to the GL thread, while onInitCompleted resets the round and posts the match
 * start to the main thread. Round scores live in static fields: initPlayers fills scoreMap,
 * participants and the self and opponent aliases, and submitResult writes into those aliases and
 * uploads them, so initPlayers must run before submitResult. viewReady and wasForeground decide
 * what onPause, onResume and onStop do.
 */
package org.pelvilin.findsomething;

import android.app.ActivityManager;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.gc.widget.NdToolBar;
import com.valtaren.gk.battle.BattleCenter;
import com.valtaren.gk.battle.BattleClient;
import com.valtaren.gk.battle.BattleData;
import com.valtaren.gk.battle.listener.MessageReceivedListener;
import com.valtaren.gk.battle.model.Participant;
import com.valtaren.gk.battle.model.RealTimeMessage;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSsoHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.FoxGameRenderer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FindSomething extends Cocos2dxActivity implements MessageReceivedListener{
	/**
	 * The final maxParticipants can be assigned only here, once per instance, and it gets 8.
	 */
	public FindSomething(){
		maxParticipants = 8;
	}
    private Cocos2dxGLSurfaceView glView;
    private NdToolBar toolBar;

        static {
            // Loads the native game library when the class is initialized, so it is present before
            // onCreate runs.
            System.loadLibrary("game");
        }
        
        
    /**
     * Starts true and is cleared only at the end of onCreate, so onPause and onResume touch glView
     * only after the layout has been bound.
     */
    private boolean viewReady = true;
    /**
     * Cleared in onStop when the app is no longer in the foreground; onResume then shows the 91
     * pause page once and sets it back to true.
     */
    boolean wasForeground = true;
    
    static boolean battleActive = true;//游戏场景是否激活
    /**
     * Maps each participant's rk uid to its PlayerScore; every initPlayers call replaces it with a
     * fresh map.
     */
    static HashMap scoreMap = new HashMap();
    String selfUid;
    String opponentUid;
    final int maxParticipants ;
    /**
     * Participants of the current round in room order, which is also the order of the objects in
     * the submitted JSON.
     */
    static Participant[] participants;
    static PlayerScore selfScore;//指向用户自己在 PlayerScore列表中的位置
    static PlayerScore opponentScore;//指向对方玩家在 PlayerScore列表中的位置
    /**
     * Holds the wall-clock time in milliseconds at which initPlayers last ran.
     */
    long startTime = 0;
    byte roundState = 0;//游戏开局状态，值为 0 时，待开局
    
    
    
    //记录本轮双方成绩并提交
    public static void submitResult(int selfFindNum,float selfTime ,boolean selfResult,
    		int enemyFindNum,float enemyTime,boolean enemyResult){
    	
    	// Writes both sides into the PlayerScore objects that initPlayers aliased; selfScore and
    	// opponentScore are null until it runs, so initPlayers must have run first.
    	System.out.println("====self find num :" + selfFindNum + "====time :" + selfTime+"====result :"+selfResult);
    	System.out.println("====enemy find num :" + enemyFindNum + "====time :" + enemyTime+"====result :"+enemyResult);
    	selfScore.findNum = selfFindNum;
    	selfScore.time = selfTime;
    	selfScore.result = selfResult;
    	
    	opponentScore.findNum = enemyFindNum;
    	opponentScore.time = enemyTime;
    	opponentScore.result = enemyResult;
    	
    	// The JSON is built from every participant's entry in scoreMap, not only the two written
    	// above, and is submitted with the activity instance.
    	BattleCenter.submitBattleScore(instance ,buildResultJson().toString());

    }
    //组装游戏中的得分结果
    private static JSONObject buildResultJson(){
    	// Result shape is {"data":[{"rk_uid","find_num","time","result"}, ...]} with one object
    	// per participant; for two players data holds two objects in participants order.
    	JSONArray jsonArray = new JSONArray();
    	for(Participant p : participants){
           PlayerScore ps = (PlayerScore)scoreMap.get(p.getRkUid());
           JSONObject obj = new JSONObject();
			try {
				obj.put("rk_uid", p.getRkUid());
				System.out.println("=====rk_uid=====" + p.getRkUid());
				System.out.println("=====java result is =====" + ps.result);
				obj.put("find_num", ps.findNum);
				obj.put("time", ps.time);
				obj.put("result", ps.result);
				
				jsonArray.put(obj);
			} catch (JSONException e) {
				// A JSONException drops only this participant's object, and the loop goes on with
				// the next one.
				e.printStackTrace();
			}
    	}
    	JSONObject returnObj = new JSONObject();
    	try {
			returnObj.put("data", jsonArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	return returnObj;
    }

    
	/**
	 * Sends the raw bytes to the room currently held by BattleData, passing null as the third
	 * argument.
	 */
	static void sendProtocol(byte[] msg) {
		System.out.println("=========sendProtocol=========");
		FindSomething activity = (FindSomething) instance;
		System.out.println("=========msg size is =========" + msg.length);
		BattleClient.getInstance().sendMessage(msg,
				BattleData.getInstance().getCurrentRoom().getRoomId(), null);
	}

	// 投递到主线程执行
	public static void postToMainThread() {
		// The Handler is bound to the main looper, so this can be called from any thread and
		// BattleClientStarter still runs on the UI thread.
		new Handler(Looper.getMainLooper()).post(new BattleClientStarter());
	}
    
	/**
	 * Casts the inherited static instance to reach the private createToolBar.
	 */
	public static void showToolBarFromActivity() {
		((FindSomething) instance).createToolBar();
	}
	
    private void initSdks(){
        // The 91 platform is set up only for that market, and its initialize call gets an
        // InitCompleteListener over this activity.
        if (GameLogic.is91Market)
        {
        	//第一步：设置 NdAppInfo 的 APP_ID 和 APP_KEY
        	NdAppInfo mAppInfo = new NdAppInfo();
            mAppInfo.setContext(instance);
            mAppInfo.setAppId(109072);
            mAppInfo.setAppName("YOUR_ND_APP_KEY");
            mAppInfo.setStatus(1);
            
            NdCommplatform.getInstance().performAction(1);
            
          //第二步：调用初始化接口
            NdCommplatform.getInstance().initialize(this, mAppInfo, new InitCompleteListener(this));
        }
        
        // The remaining SDKs start on every market; only the update check is skipped on the 91
        // market.
        PlatformSDK.initSdk();
        
        if (!GameLogic.is91Market){
        	AnalyticKit.checkUpdate(this);
        }
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        
        RewardWallKit.setListener(this, new RewardWallListener(this));
        
        // Preferences, SNS and ads are initialized last, after the platform SDKs above.
        GameLogic.initPrefs();
        BuyInfoManager.initPrefs();
        SNSService.init();
        AdHelper.initAds();
    }
    
    

    /**
     * Creates and attaches the floating toolbar only on the 91 market; elsewhere toolBar stays
     * null, which is why showToolBar, hideToolBar and onDestroy check for null.
     */
    private void createToolBar() {
        if (GameLogic.is91Market) {
	        toolBar = NdToolBar.createInstance(this, 5);//桌面浮动工具条
	        toolBar.attach();
        }
    }
    
    //初始化本局中的参与者
    private void initPlayers(){
    		//初始化所有的玩家成绩
    	    scoreMap = new HashMap();
    	    // Clears the previous round's state first; startTime is zeroed here and then set again
    	    // below.
    	    participants = null;
    	    selfUid = null;
    	    selfScore = null;
    	    opponentScore = null;
    		startTime = 0;
    		roundState = 0;
    		
    		startTime = System.currentTimeMillis();
    		// The local player's rk uid, compared in the loop below to pick selfScore.
    		selfUid = BattleClient.getInstance().getPlayer().getRkUid();
    		
    		ArrayList list = BattleData.getInstance().getCurrentRoom().getParticipants();
    		// These prints read indexes 0 and 1, so the room must hold at least two participants
    		// when this runs.
    		System.out.println("1: " + ((Participant)list.get(0)).getRkUid());
    		System.out.println("2: " + ((Participant)list.get(1)).getRkUid()); 
    		//先获取这一轮中所有玩家的信息，并创建战绩信息
    		participants = new Participant[list.size()];
    		list.toArray(participants);
    		int len = participants.length;
    		System.out.println("////////////初始化玩家信息，玩家个数："+len+"//////////////");
    		// Each participant gets a zeroed PlayerScore whose result is false; with more than one
    		// other player, the last non-self participant in room order becomes opponentUid and
    		// opponentScore.
    		for (int i = 0; i < len; i++) {
    			Participant p = participants[i];
    			PlayerScore ps = new PlayerScore(this);
    			ps.findNum = 0;
    			ps.time = 0f;
    			scoreMap.put(p.getRkUid(), ps);
    			if(p.getRkUid().equals(selfUid)){
    				selfScore = ps;
    			}else{
    				opponentUid = p.getRkUid();
    				opponentScore = ps;
    			}

    		}
    	}
    
    
    public void showToolBar() {
        if (GameLogic.is91Market && toolBar != null) {
            toolBar.attach();
        }
    }

    public void hideToolBar() {
        if (GameLogic.is91Market && toolBar != null) {
            toolBar.detach();
        }
    }

    /**
     * Scans the running processes for this package's process with importance 100 and returns true
     * on the first match; a null list or no match gives false.
     */
    public boolean isAppInForeground() {
    	  ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService("activity");
    	  String packageName = getApplicationContext().getPackageName();
    	  List processes = activityManager.getRunningAppProcesses();
    	  if (processes != null){
    	    Iterator iterator = processes.iterator();
    	    ActivityManager.RunningAppProcessInfo processInfo;
    	    // The do-while returns false once the iterator runs out, and leaves the loop for true
    	    // as soon as both the name and the importance match.
    	    do
    	    {
    	      if (!iterator.hasNext())
    	        return false;
    	      processInfo = (ActivityManager.RunningAppProcessInfo)iterator.next();
    	    }
    	    // importance 为 100 即处于前台
    	    while ((!processInfo.processName.equals(packageName)) || (processInfo.importance != 100));
    	    return true;
    	  }
    	  return false;
    	}

    
    @Override
    protected void onActivityResult(int requestCode,int resultCode, Intent data){
    	// The result goes to the Tencent SDK only when GameLogic.isQQ is set, then to the SSO
    	// handler if there is one, then to the base class.
    	if (GameLogic.isQQ){
    		PlatformSDK.tencent.onActivityResult(requestCode, resultCode, data);
    	}
    	// The Sina sign-on of a share from the game's own screen answers here, as on the store's.
    	UMSsoHandler ssoHandler = UMServiceFactory.getUMSocialService(Cocos2dxActivity.class.getName(), RequestType.SOCIAL).getConfig().getSsoHandler();
    	if (ssoHandler != null) {
    		ssoHandler.authorizeCallBack(requestCode, resultCode, data);
    	}
    	super.onActivityResult(requestCode, resultCode, data);
    }
    

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Config is loaded before initSdks, which branches on GameLogic market flags.
		GameLogic.loadConfig();
		MobclickAgent.setCatchUncaughtExceptions(true);

		initSdks();
		
		// Fits a 568x320 design into the screen and overwrites the display density with that
		// factor; see GameHelper.computeScale.
		GameHelper.computeScale(568, 320, getResources().getDisplayMetrics());

		// Must be set before any GameHelper asset load, since those open their files through this
		// manager.
		GameHelper.assertManager = this.getAssets();
		super.setPackageName(this.getApplication().getPackageName());

		// The layout must be set before findViewById can return the GL surface and the text field.
		this.setContentView(R.layout.game_render_view);
		glView = (Cocos2dxGLSurfaceView) findViewById(R.id.game_gl_surfaceview);

		// TextView
		glView.setTextField((Cocos2dxEditText) findViewById(R.id.textField));
		// From here on onPause and onResume forward to glView.
		viewReady = false;
    }

    @Override
    public void onDestroy() {
        // The toolbar and reward wall are released before super.onDestroy, and the receiver, ads
        // and the 91 platform after it; the platform is shut down on every market.
        if (GameLogic.is91Market && toolBar != null)
        	toolBar.destroy();
        
        RewardWallKit.release();
        super.onDestroy();
        
        PlatformSDK.unbindReceiver();
        AdHelper.exitAds();
        NdCommplatform.getInstance().shutdown();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	
    	if (!viewReady){
    		glView.onPause();
    		AnalyticKit.onPause(this);
    	}
    }



	

    
    @Override
    protected void onResume(){
    	super.onResume();
    	
    	 if (!viewReady){
    		 glView.onResume();
	    	 AnalyticKit.onResume(this);
	    	 // Pending rewards and wall points are granted only once the renderer has initialized.
	    	 if (FoxGameRenderer.hasInited)
	    	 {
	    		 GameLogic.showPendingRewards(this);
	    		 RewardWallKit.grantPoints(this);
	    	 }
	    	 
	    	 // wasForeground is false only after onStop saw the app leave the foreground, so the
	    	 // pause page shows once per return.
	    	 if(!wasForeground){
	    		 	GameHelper.show91PauseWithCtx(this);
	    		 	wasForeground = true;
	    	 }
    	}
    }
    
    @Override
    protected void onStop(){
    	super.onStop();
    	
    	// Checked after super.onStop; if another app holds the foreground, the next onResume shows
    	// the pause page.
    	boolean switchToForeground = this.isAppInForeground();
    	if(!switchToForeground){
	    	wasForeground = false;
    	}
    }
    
    
	@Override
	public void onMessageReceived(RealTimeMessage msg) {
		// The message is wrapped in a FutureTask and queued to the GL thread, so
		// ReceiveDataCallable runs on the render thread rather than on the listener's thread; the
		// future's result is never read.
		ReceiveDataCallable workTask = new ReceiveDataCallable(this, msg);
		FutureTask task = new FutureTask(workTask);
		GLSurfaceView surfaceView = (GLSurfaceView) GameHelper.getSurfaceView(Cocos2dxActivity.instance);
		surfaceView.queueEvent(task);
	}

	

	@Override
	public void onInitCompleted(boolean isSuccess) {
		System.out.println("/////////////////初始化完成////////////////");
		// On failure neither the players nor the match are set up.
		if (!isSuccess) {
			return;
		}
		// Players are set up before StartMatchRunnable is posted, so the round state exists when
		// the match starts.
		this.initPlayers();
		new Handler(Looper.getMainLooper()).post(new StartMatchRunnable(this));
	}
    
	
   
    
	@Override
	protected void onNewIntent(Intent intent) {
		// Registers this activity with the battle client again, using the newly delivered intent.
		BattleClient.getInstance().register(this, this, intent);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Reinitializes the battle client with this class when the activity restarts after being
		// stopped.
		BattleClient.getInstance().initBattleClient(instance,
				FindSomething.class, true);
	}
	
}
