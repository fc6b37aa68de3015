/*
 * A service that polls for new-message counts and floats a tip with the total over other apps.
 * onCreate builds the tip view and window parameters only when a tip layout exists, and onStart
 * polls only in that case. Results go to MessageCountListener, and AppForegroundChecker serves as
 * the pause condition. Showing posts TipShowRunnable to the handler and schedules TipHideTask,
 * which posts TipHideRunnable 4000 ms later. tipShown keeps the view from being added twice or
 * removed while it isn't attached.
 */
package com.nd.commplatform.service;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.LayoutRes;
import com.nd.commplatform.ui.PageRouter;
import com.nd.commplatform.ui.PollTimer;
import com.nd.commplatform.ui.StringRes;

import java.util.List;
import java.util.Timer;

import android.os.Binder;

public class NdNewMessageNotification extends Service {

	/**
	 * This is the sum of the two latest counts. It is reset to 0 by startPolling and by a tip
	 * click, and nothing is shown while it is 0.
	 */
	int newMessageCount = 0;

	private NdCallbackListener callbackListener;
	private PollTimer poller;
	
	private WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams;
	private View tipView = null;
	
	private boolean tipShown = false;

	/**
	 * The handler is built as the service is constructed, so it uses that thread's looper. Posting
	 * to it moves window changes off the Timer thread.
	 */
	Handler handler = new Handler();
	
	
	
	private boolean tipEnabled = false;
	
	
	final Runnable showTipRunnable = new TipShowRunnable(this);
	final Runnable hideTipRunnable = new TipHideRunnable(this);

	
	private boolean isTipEnabled() {
		return tipEnabled;
	}
	
	/**
	 * These are the last successful counts, shared statically. The value is null before the first
	 * result and after polling stops.
	 */
	static int[] receivedCounts;
	public static int[] getReceivedCounts(){
		return receivedCounts;
	}
	
	/**
	 * True when no platform screen is open: PageRouter keeps its last activity after it closes.
	 */
	static boolean isLoggedOut(){
		return PageRouter.getCurrentActivity() == null || PageRouter.getCurrentActivity().isFinishing();
	}
	
	/**
	 * The listener and the poller are created once and reused across onStart calls. Each call
	 * resets the count and starts the poller with 300000 and 5000.
	 */
	private void startPolling() {
		if (callbackListener == null) {
			callbackListener = new MessageCountListener(this);
		}
		if (this.poller == null) {
			poller = new PollTimer(this, callbackListener);
			poller.setPauseCondition(new AppForegroundChecker(this));
		}
		this.newMessageCount = 0;
		this.poller.start(5 * 60 * 1000, 5000);
	}
	
	/**
	 * Returns true when any of up to 100 running tasks has a base activity from this package, so a
	 * task in the background still counts.
	 */
	final boolean isAppOnTop(){
		boolean isOnTop = false;
		
		String packageName = getPackageName();
		ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);

		List<RunningTaskInfo> runningTaskList = am.getRunningTasks(100);
		for(RunningTaskInfo runningTask : runningTaskList) {
			ComponentName topActivity = runningTask.baseActivity;
			if(topActivity.getPackageName().equals(packageName)) {
				isOnTop = true;
				break;
			}
		}
		return isOnTop;
	}
	
	/**
	 * An empty task list gives false, and so does a front task whose base activity belongs to
	 * another package.
	 */
	final boolean isAppOnTopFirst(){
		boolean isOnTop = false;
		ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);

		//getRunningTasks(1) returns only the most recent task
		List<RunningTaskInfo> runningTaskList = am.getRunningTasks(1);
		if(runningTaskList.size() > 0){
			String packageName = getPackageName();
			ComponentName topActivity = runningTaskList.get(0).baseActivity;
			if(topActivity.getPackageName().equals(packageName)) {
				isOnTop = true;
			}
		}
		return isOnTop;
	}
	
	/**
	 * The poller and listener are set to null so that a later onStart builds fresh ones. The hide
	 * is posted so that the view is removed on the handler's thread.
	 */
	private void stopPolling() {
		if (this.poller != null) {
			this.poller.stop();
			this.poller = null;
		}
		this.callbackListener = null;
		receivedCounts = null;
		handler.post(hideTipRunnable);

	}
	
	final void showNewMessageCount() {
		if(newMessageCount > 0){
			showTip();
			Log.d("NdNewMessageNotification", "New Message Count:" + String.valueOf(newMessageCount));
		}
	}
	
	
	/**
	 * tipView exists only when tipEnabled is set, and polling starts only in that case. Each call
	 * starts its own Timer.
	 */
	private void showTip(){
		TextView tipTextView = (TextView) tipView.findViewById(IdRes.newMessageTipText);
		tipTextView.setText(getString(StringRes.newMessageCountFormat, newMessageCount));
		
		handler.post(showTipRunnable);

		new Timer().schedule(new TipHideTask(this), 4000);
	}
	
	
	final void addTipView() {
		if (!tipShown) {
			windowManager.addView(tipView, layoutParams);
			tipShown = true;
		}
	}
	
	final void removeTipView(){
		if (tipShown) {
			windowManager.removeView(tipView);
			tipView.invalidate();
			tipShown = false;
		}
	}
	

	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so clients cannot bind; the service runs through start calls.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.d("NdNewMessageNotification", "onCreate");
		
		// A zero resource id means there is no tip layout, so the tip stays disabled and onStart
		// won't poll.
		if(LayoutRes.newMessageTip != 0)
			tipEnabled = true;
		
		if(tipEnabled){
			windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			LayoutInflater inflater = LayoutInflater.from(this);
			tipView = inflater.inflate(LayoutRes.newMessageTip, null);
			tipView.setOnClickListener(new TipClickListener(this));
			layoutParams = new WindowManager.LayoutParams();
			layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			// TYPE_SYSTEM_ALERT lets the tip sit above other apps, and FLAG_NOT_FOCUSABLE leaves
			// key input to the windows beneath it.
			layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			layoutParams.format = PixelFormat.TRANSLUCENT;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stopPolling();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		if (isTipEnabled()) {
			startPolling();
		}
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	public static class NdNewMessageNotificationBinder extends Binder
	{
	  final NdNewMessageNotification service;

	  public NdNewMessageNotificationBinder(NdNewMessageNotification service)
	  {
	    this.service = service;
	  }
	}
}
