/*
 * Drives the SDK's startup and some page callbacks. init registers the app, loads resources and
 * ads, shows a non-cancelable loading dialog, and hands a LoginResultHandler to both the init
 * listener and an external-storage check. dismissLoadingDialog then closes that dialog and
 * notifies the listener, either at once or after a delay. handleAction maps an action code to
 * finishing the activity or showing a toast.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdPageCallbackListener;
import com.nd.commplatform.OnInitCompleteListener;
import com.nd.commplatform.entry.NdAppInfo;

public class BaseTaskOwner
{

	private BaseTaskOwner()
	{
	}

	/**
	 * Returns 1 when the action was handled by finishing the activity (codes 2 and 5) and 0
	 * otherwise, including code 6, which only shows the toast.
	 */
	final int handleAction(int iAction, Activity activity)
	{
		switch (iAction)
		{
		case 2:
			activity.finish();
			break;

		case 5:
			Toast.makeText(activity, StringIds.initFailed, Toast.LENGTH_LONG).show();
			activity.finish();
			break;

		case 6:
			Toast.makeText(activity, StringIds.initFailed, Toast.LENGTH_LONG).show();
			// falls through: the action is reported as not handled
		default:
			return 0;
		}
		return 1;
	}

	private static BaseTaskOwner instance = null;
	/**
	 * Creates the single instance lazily on first call and returns the same object afterwards.
	 */
	public static BaseTaskOwner getInstance()
	{
		if (instance == null)
		{
			instance = new BaseTaskOwner();
		}
		return instance;
	}

	/**
	 * Example: if login started 1200 ms ago, a LoginFinishTask is posted to run 1800 ms later. If
	 * the elapsed time is 3000 ms or more, or is not positive, the dialog closes and the listener
	 * is notified at once.
	 */
	final void dismissLoadingDialog(ProgressDialog2 progressDialog, LoadingPanel loadingView, OnInitCompleteListener listener, long nLoginStartTime, int resultCode)
	{
		long dTime = System.currentTimeMillis() - nLoginStartTime;
		// keep the loading dialog visible for at least three seconds
		if (dTime > 0 && 3000L > dTime)
		{
			new Handler().postDelayed(new LoginFinishTask(this, loadingView, progressDialog, listener, resultCode), 3000L - dTime);
		}
		else
		{
			loadingView.hideLoading();
			loadingView.onReset();
			progressDialog.dismiss();
			listener.notifyInitComplete(resultCode);
		}
	}

	public void init(Activity activity, NdAppInfo appInfo, OnInitCompleteListener loginListener)
	{
		// A null appInfo returns at once, so the listener is never notified.
		if (appInfo == null)
		{
			return;
		}
		ExitApi.setExitParams(appInfo.getAppId(), appInfo.getAppName());
		ResourceIds.loadResourceIds(appInfo.context);

		NdCommplatform.getInstance().dispatchAppInfo(0, appInfo);
		// the start, pause and exit pages' ads for this app
		AdBootstrap.loadAll(activity);

		// 初始化弹出框
		LoadingPanel loadingView = new LoadingPanel(activity);
		ProgressDialog2 progressDialog = new ProgressDialog2(activity, StyleIds.loadingDialog);
		progressDialog.setCancelable(false);
		progressDialog.setContentView(loadingView);
		progressDialog.show();
		loadingView.showLoading();

		// The app's status field is passed on as the update-check type.
		int iCheckUpdateType = appInfo.status;

		long nLoginStartTime = System.currentTimeMillis();
		LoginResultHandler task =
		    new LoginResultHandler(this, activity, progressDialog, loadingView, loginListener, nLoginStartTime, iCheckUpdateType);

		// The same handler is added to the init listener and passed to the storage check, so it
		// can react to both.
		loginListener.addListener(task);
		FriendPageView.getInstance().checkExternalStorageAsync(activity, task);
	}

	public void notifyExitComplete(NdPageCallbackListener.OnExitCompleteListener listener)
	{
		listener.show();
	}

	public void notifyPauseComplete(NdPageCallbackListener.OnPauseCompleteListener listener)
	{
		listener.show();
	}
}
