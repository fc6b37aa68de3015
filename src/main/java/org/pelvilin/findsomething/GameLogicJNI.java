/*
 * Static entry points for the native game code. They include accessors for GameLogic settings, and
 * launchers that store arguments in GameLogic fields before starting the store, player, help or
 * start activity. They also pass calls through to PlatformSDK, SNSService, FindSomething and the
 * NdCommplatform SDK. Toolbar, pause and reward calls are posted to a Handler on the main looper,
 * so their runnables run on the UI thread whichever thread calls them. The four native methods are
 * implemented in the native library.
 */
package org.pelvilin.findsomething;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.nd.commplatform.NdCommplatform;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameLogicJNI {
	
	public static native int obic(int itemId);

    public static native int osubc(int skill);

    public static native boolean ofcbc(int itemId);

    public static native int oupc(int itemId);

    
    /**
     * A new Handler is made on each call; it only queues the runnable and is not kept.
     */
    public static void show91ToolBar() {
    	Handler mHandler = new Handler( Looper.getMainLooper() );
    	mHandler.post( new ShowToolBarRunnable() );
    }
    
    public static void show91Pause() {
    	Handler mHandler = new Handler( Looper.getMainLooper() );
    	mHandler.post( new Show91PauseRunnable() );
    }
    
    public static void onCMCCMoreGame() {
    	PlatformSDK.viewMoreGames();
    }
    
    public static void hide91ToolBar() {
    	Handler mHandler = new Handler( Looper.getMainLooper() );
    	mHandler.post( new HideToolBarRunnable() );
    }
    
    
    
    public static void enter91BBS(){
    	NdCommplatform.getInstance().queryStatusWithArg(Cocos2dxActivity.instance, 0);
    }
    
	public static void feedback91() {
	    NdCommplatform.getInstance().queryStatus(Cocos2dxActivity.instance);
	}
	
	/**
	 * Forwards a record change to whichever of the two screens is open; their static instance
	 * fields are null when the activity does not exist.
	 */
	public static void onRecordChange(int type) {
		if (PlayerEditViewActivity.instance != null) {
			PlayerEditViewActivity.instance.refresh(type);
		}
		if (HelperViewActivity.instance != null) {
			HelperViewActivity.instance.refreshStat(type);
		}
	}
	
	/**
	 * Only the isQQ build posts the reward runnable; other builds ignore the call.
	 */
	public static void getWXReward() {
		if(GameLogic.isQQ) {
			Handler mHandler = new Handler( Looper.getMainLooper() );
			mHandler.post( new GetWardsRunnable() );
		}
	}
	
    public static boolean is91Market() {
    	return GameLogic.is91Market;
    }

    public static boolean isTemp91() {
    	return GameLogic.isControlTemp91Enabled();
    }
    
    public static boolean isQQ() {
    	return GameLogic.isQQ;
    }
    
    public static boolean enableMultiplayer() {
    	return GameLogic.enableMultiplayer;
    }

    public static boolean enableVTimeAds() {
    	return GameLogic.enableVTimeAds;
    }

    /**
     * With isWithRK, the remote-controlled rewardWallEnabled decides. Otherwise the is91Market
     * build uses its own remote key, and any other build uses the shouldHaveRewardWall meta-data
     * value.
     */
    public static boolean shouldShowReward() {
    	if(GameLogic.isWithRK)
    		return GameLogic.rewardWallEnabled;
    	else {
        	if(GameLogic.is91Market) {
        		return GameLogic.isControlTemp91Enabled();
        	}
        	
    		return GameLogic.shouldHaveRewardWall;
    	}
    }

    public static boolean isEnableSmallPay() {
    	return GameLogic.isEnableSmallPay;
    }
    
    public static boolean shouldHaveWeiboInGame() {
    	return GameLogic.shouldHaveWeiboInGame;
    }

    /**
     * Only the is91Market build can hide weibo, when the remote "91HasWeibo" value is not "1"
     * (case ignored); all other builds return true.
     */
    public static boolean shouldHaveWeibo() {
    	if(GameLogic.is91Market) {
    		String r = AnalyticKit.getConfigString("91HasWeibo");
    		return (r.compareToIgnoreCase("1") == 0);
    	}
    	return true;
    }

	public static void exitGame() {
		PlatformSDK.exitGame();
	}

	public static void showExitAlert() {
		PlatformSDK.onExit();
	}

    /**
     * Styles 2 and 3 open the reward wall instead of the store when isFreeCoinLocked is true.
     * Otherwise the style reaches HelperViewActivity through GameLogic.storeType, which that
     * activity passes to selectTab.
     */
    public static void startStoreView(int style) {
    	
    	// Runs before the lock check, so it happens even when the store is not opened.
    	PlatformSDK.syncOpenId();
    	
        if((style == 2 || style == 3) && GameLogic.isFreeCoinLocked()) {
        	GameHelper.showRewardWall();
        	return;
        }
    	
    	GameLogic.storeType = style;
    	GameLogic.storeItemId = 0;

        Intent intent = new Intent();
        intent.setClass(Cocos2dxActivity.instance, HelperViewActivity.class);
        Cocos2dxActivity.instance.startActivity(intent);
    }

    /**
     * Always opens tab 1. HelperViewActivity offsets that list by -90 per id, so id 3 gives -270.
     */
    public static void startStoreViewWithItemId(int id) {
        GameLogic.storeType = 1;
        GameLogic.storeItemId = id;

        Intent intent = new Intent();
        intent.setClass(Cocos2dxActivity.instance, HelperViewActivity.class);
        Cocos2dxActivity.instance.startActivity(intent);
    }

    public static void startFirstView() {
        Intent intent = new Intent();
        intent.setClass(Cocos2dxActivity.instance, StartViewActivity.class);
        Cocos2dxActivity.instance.startActivity(intent);
    }

    public static void startPlayerView(int playerIndex) {
        GameLogic.playerIndex = playerIndex;

        Intent intent = new Intent();
        intent.setClass(Cocos2dxActivity.instance, PlayerEditViewActivity.class);
        Cocos2dxActivity.instance.startActivity(intent);
    }

    public static void startHelpView() {
        Intent intent = new Intent();
        intent.setClass(Cocos2dxActivity.instance, HelpActivity.class);
        Cocos2dxActivity.instance.startActivity(intent);
    }

    public static void submit(int score, float time, boolean r1, int diff, float pass, boolean r2) {
    	FindSomething.submitResult(score, time, r1, diff, pass, r2);
    }

 

    public static boolean isCMCC() {
    	return GameLogic.isChinaMobile;
    }

    public static boolean isSPAds() {
    	return GameLogic.isSP;
    }
    
    public static boolean isCMCCEnableMusic() {
    	return PlatformSDK.isMusicEnabled();
    }
   
    public static boolean isCoverWithWall() {
    	return GameLogic.isCoverWithWall;
    }

    public static void sendProtocol(byte data[]) {
    	FindSomething.sendProtocol(data);
    }

    public static void qqInvite() {
    	if(GameLogic.isQQ)
    		SNSService.qqInvite();
    }
    
    public static void rkWeixin() {
    	if (GameLogic.isQQ) {
    		Map<String,String> map = new HashMap<String,String>();
    		map.put("TYPE", "WXHELP");
    		AnalyticKit.logEventWithAttribs("wx_help", map);
    		SNSService.shareToWX();
    	}
    }
    
    /**
     * Index 0 to 3 selects needRated, needFollow, needWatchVideo or needShareApp and returns the
     * stored flag unchanged. The flag is true while that action has not been marked. Indexes
     * outside 0..3 return false.
     */
    public static boolean isDoneSomething(int index) {
    	boolean flags[] = {GameLogic.needRated, GameLogic.needFollow, GameLogic.needWatchVideo, GameLogic.needShareApp};
    	if(index < 0 || index > 3)
    		return false;
    	
    	return flags[index];
    }
    public static void getRemoteCoin() {
    	PlatformSDK.fetchReward();
    }
    
    /**
     * True only when all four checks pass: the remote "RewardWall" value is exactly "1",
     * RewardWallKit is enabled, shouldShowReward holds and the isSP flag is set.
     */
    public static boolean isRewardAvaliable() {
    	boolean rk = AnalyticKit.getConfigString("RewardWall").compareTo("1") == 0 ? true : false;
    	boolean rk3 = RewardWallKit.isEnabled();
    	
    	return rk && rk3 && GameLogicJNI.shouldShowReward() && GameLogic.isSP;
    }
    
    /**
     * The cast makes this a floating-point division. For example, 1280x720 gives 1.78 and returns
     * true, while 960x640 gives 1.5 and returns false.
     */
    public static boolean isWideScreen() {
        DisplayMetrics dm2 = FindSomething.instance.getResources().getDisplayMetrics();

        if((float)dm2.widthPixels / dm2.heightPixels > 1.66f)
        	return true;
        
        return false;
    }

    public static void initBibi() {
    	FindSomething.postToMainThread();
    }
}
