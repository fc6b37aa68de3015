/*
 * Static entry point for page navigation over one PageController, which the activity sets through
 * setController; most calls do nothing while it is null. Navigation calls hide the soft keyboard,
 * store the caller's ActionData in taskMap under its id so the target page can fetch it with
 * getListener, then ask the controller to change page. When no live activity exists, the
 * openControlCenter methods start SNSControlCenterActivity with category and view extras instead.
 * The login helpers hand the current login state to a listener before opening the login activity
 * or calling FriendPageView.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.Display;
import android.view.inputmethod.InputMethodManager;

import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.activity.SNSLoginActivity;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.HashMap;
import java.util.Stack;

/**
 * 页面路由, 封装常用方法简化开发
 */
public class PageRouter {	
	/**
	 * Maps an ActionData id to its ActionData. Created lazily by registerListener and dropped when
	 * the controller is cleared.
	 */
	protected static HashMap taskMap;
	protected static PageController controller;
	
	public static Intent getActivityIntent() {
		return controller == null ? null : controller.getActivity().getIntent();
	}
	
	public static void popCategory(int category) {
		if (controller != null) {
			controller.removeCategory(category);
		}
	}
	
	/**
	 * The keyboard is hidden before the page changes, while the current content can still supply a
	 * window token.
	 */
	public static void showView(int category, int view, ActionData callback) {
		if (controller != null) {
			PageRouter.hideKeyboard();    // 收起输入法
			registerListener(callback);
			controller.showView(category, view);
		}
	}
	
	public static void switchCategory(int category, ActionData callback) {
		if (controller != null) {
			hideKeyboard();    // 收起输入法
			
			registerListener(callback);
			controller.switchCategory(category);
		}
	}

	public static void showCategory(int category, boolean isShow, ActionData callback) {
		if (controller != null) {
			PageRouter.hideKeyboard();
			
			registerListener(callback);
			controller.showCategory(category, isShow);
		}
	}
	
	public static void openControlCenter(Context context, int category, int view, ActionData callback) {
		openControlCenterWithIntent(context, category, view, callback, null);
	}
	
	/**
	 * Copying srcIntent keeps its extras, but setFlags replaces any flags it carried with
	 * FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from a context that is not an
	 * activity. With a live activity the call becomes a plain showView, and srcIntent is not used.
	 */
	private static void openControlCenterWithIntent(Context context, int category, int view, ActionData callback, Intent srcIntent) {
		if (!isActivityAlive()) {
			registerListener(callback);
			
			Intent intent;
			if (srcIntent != null) {
				intent = new Intent(srcIntent);
			} else {
				intent = new Intent();
			}
			
			intent.setClass(context, SNSControlCenterActivity.class);
			
			intent.putExtra("intent_category", category);
			intent.putExtra("intent_view", view);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			context.startActivity(intent);
		} else {
			showView(category, view, callback);
		}
	}
	
	/**
	 * With a live activity, a category whose page stack is missing or empty goes through showView.
	 * Otherwise switchView moves within the existing stack, using quickSwitch.
	 */
	public static void openControlCenterAt(Context context, int category, int view, boolean quickSwitch, ActionData callback) {
		if (!isActivityAlive()) {
			registerListener(callback);
			
			Intent intent = new Intent();
			intent.setClass(context, SNSControlCenterActivity.class);
			intent.putExtra("intent_category", category);
			intent.putExtra("intent_view", view);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			context.startActivity(intent);
		} else {
			Stack stack = controller.getStack(category);
			if (stack == null || stack.isEmpty()) {
				showView(category, view, callback);
			} else {
				controller.switchView(category, view, quickSwitch);
			}
		}
	}
	
	public static void openControlCenterFromIntent(Context context, Intent oldIntent, int category, int view) {
		openControlCenterWithIntent(context, category, view, null, oldIntent);
	}
	
	/**
	 * The category -1, the view number and withControlCenter are passed as extras to
	 * SNSLoginActivity.
	 */
	public static void openLoginActivity(Context context, boolean withControlCenter) {
		Intent intent = new Intent();
		intent.setClass(context, SNSLoginActivity.class);
		intent.putExtra("intent_category", -1);
		intent.putExtra("intent_view", 1014);
		intent.putExtra("intent_control_center", withControlCenter);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		context.startActivity(intent);
	}
	

	public static void openLoginActivityWithAccount(Context context, boolean withControlCenter, String account) {
		Intent intent = new Intent();
		intent.setClass(context, SNSLoginActivity.class);
		intent.putExtra("intent_category", -1);
		intent.putExtra("intent_view", 1004);
		intent.putExtra("intent_control_center", withControlCenter);
		intent.putExtra("intent_account", account == null ? "" : account);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		context.startActivity(intent);
	}
	
	
	public static void closeView(ActionData callback) {
		if (controller != null) {
			PageRouter.hideKeyboard();   // 收起输入法
			registerListener(callback);
			controller.closeCurrentView();
		}
	}
	
    /**
     * Clearing the controller also drops every registered listener, so ids from the old activity
     * no longer resolve.
     */
    public static void setController(PageController controller) {
    	PageRouter.controller = controller;
    	if (controller == null && taskMap != null) {
    		taskMap.clear();
    		taskMap = null;
    	}
    }

    
	/**
	 * The login state is read before the login activity opens and is given to LoginStateListener
	 * together with the view.
	 */
	public static void reLoginFromView(NdFrameInnerContent view) {
		boolean isOnlineStatus = PlatformCore.getInstance().isLoggedIn();
    	Context context = view.getContext();
    	NdMiscCallbackListener.setLoginProcessListener(new LoginStateListener(view, isOnlineStatus));
    	PayCallbackHolder.putEntry(1, -12);
    	openLoginActivity(context, true);
	}
	
	public static void loginFromContent(NdFrameInnerContent content) {
		boolean isOnlineStatus = PlatformCore.getInstance().isLoggedIn();
    	Context context = content.getContext();
		// Loading is shown on the content first, and stays on while FriendPageView.login runs; the
		// listener gets the earlier login state.
		content.updateLoading(true);
    	FriendPageView.getInstance().login(context, true, "", new LoginContentRefreshListener(content, isOnlineStatus));
	}
	
	/**
	 * Does nothing without a current activity, since that activity is the context for starting
	 * login. cleanAccount is passed on as the control-center flag.
	 */
	public static void startLogin(boolean cleanAccount) {
		Activity activity = getCurrentActivity();
		if (activity == null) {
			return;
		}
		boolean isOnlineStatus = PlatformCore.getInstance().isLoggedIn();
    	NdMiscCallbackListener.setLoginProcessListener(new LoginStateSyncListener(isOnlineStatus));
    	openLoginActivityWithAccount(activity, cleanAccount, "");
	}
	
	public static Activity getCurrentActivity() {
		return controller == null ? null : controller.getActivity();
	}	
	
	public static ActionData getListener(int id) {
		return taskMap == null ? null : (ActionData) taskMap.get(id);
	}
	
	/**
	 * A null callback is ignored and returned as is. A later callback with the same id replaces
	 * the earlier one without dismissing it.
	 */
	public static ActionData registerListener(ActionData callback) {
    	if (callback != null) {
    		if (taskMap == null) {
    			taskMap = new HashMap();
    		}
    		taskMap.put(callback.getId(), callback);
    	}
    	return callback;
	}
	
    public static void showPage(int page, ActionData callback) {
    	if (controller != null) {
    		PageRouter.hideKeyboard();   // 收起输入法
    		registerListener(callback);
			controller.showPage(page);
		}
	}
    
	/**
	 * Like logoutFromView but without reading the login state; the listener gets only the content.
	 */
	public static void logoutFromContent(NdFrameInnerContent content) {
		Context context = content.getContext();
		content.updateLoading(true);
		FriendPageView.getInstance().login(context, true, "", new LoginContentGoneListener(content));
	}
	
	public static void setLoading(boolean isLoading) {
		if (controller != null) {
			controller.setLoading(isLoading);
		}
	}
	
	/**
	 * Shows loading, then runs the login call with a listener that holds the view and the login
	 * state from before the call.
	 */
	public static void logoutFromView(NdFrameInnerContent view) {
		boolean isOnlineStatus = PlatformCore.getInstance().isLoggedIn();
    	Context context = view.getContext();
    	view.updateLoading(true);
    	FriendPageView.getInstance().login(context, true, "", new LoginFailureCleanupListener(view, isOnlineStatus));
	}
	
    /**
     * Returns -1 when no controller is set.
     */
    public static int getCurrentCategory() {
		return controller == null ? -1 : controller.getCurrentCategory();
	}
    
    /**
     * The stored callback is dismissed before removal; the removed entry, or null, is returned.
     */
    public static ActionData removeListener(int id) {
	
    	if (taskMap == null) {
			return null;
		} else {
			ActionData callback = (ActionData) taskMap.get(id);
			if (callback != null) {
				callback.dismiss();
			}
			return (ActionData)taskMap.remove(id);
		}
	}
    /**
     * Unlike the other navigation calls, this one does not hide the keyboard.
     */
    public static void bringToFront(int category, ActionData callback) {
    	if (controller != null) {
    		registerListener(callback);
    		controller.bringToFront(category);
    	}
	}
    
    /**
     * Looks up by the given action's id, so a different object with the same id also gets the
     * stored one dismissed and removed; action must not be null.
     */
    public static void unregisterListener(ActionData action) {
    	if (taskMap != null) {
			ActionData oldAction = (ActionData) taskMap.get(action.getId());
			if (oldAction != null) {
				oldAction.dismiss();
			}
			taskMap.remove(action.getId());
		}
	}
	
	public static void refresh() {
		if (controller != null) {
			controller.refresh();
		}
	}
	
	public static void switchToView(int viewId, ActionData callback) {
		if (controller != null) {
			PageRouter.hideKeyboard();   // 收起输入法
			registerListener(callback);
			controller.switchToView(viewId);
		}
	}
	
	public static void hideKeyboard() {
		// No page yet (the activity's first page is being shown): there is no keyboard to hide.
		if (PageRouter.controller != null && PageRouter.controller.getCurrentContent() != null) {
		    InputMethodManager imm = (InputMethodManager) PageRouter.controller.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		    IBinder winToken = PageRouter.controller.getCurrentContent().getContentView().getWindowToken();
		    imm.hideSoftInputFromWindow(winToken, 0);
        }
	}
	
	/**
	 * Compares display height with width: 800 by 480 is portrait, while a square display is not.
	 * Returns true when no controller is set.
	 */
	public static boolean isPortrait() {
		if (PageRouter.controller != null) {
			Display display = PageRouter.controller.getActivity().getWindow().getWindowManager().getDefaultDisplay();
			return display.getHeight() > display.getWidth();
		} else {
			return true;
		}
	}
	
	/**
	 * A finishing activity counts as gone, so callers start a new one instead of navigating inside
	 * it.
	 */
	private static boolean isActivityAlive() {
		if (controller != null) {
			Activity activity = controller.getActivity();
			return activity != null && !activity.isFinishing();
		}
		return false;
	}

	/**
	 * Closes the platform's activity with all its pages.
	 */
	public static void exit() {
		Activity activity = getCurrentActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	/**
	 * The account fields complete e-mail addresses.
	 */
	public static boolean isAutoCompleteEnabled() {
		return true;
	}
}
