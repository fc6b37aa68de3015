/*
 * Holds login state shared by the screens as static fields and entry points. login calls onDone at
 * once when LoginState already reports ready. Otherwise it shows loading on the last content
 * passed to loginFrom, exits the router, and queries the login state with a callback that receives
 * onDone. runOnce guards its query with the busy flag, which in this class only setBusy clears.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class LoginFlow {

	static boolean initialized = false;
	static boolean busy = false;
	static boolean firstRun = true;

	public interface OnDoneListener {
		public void onDone();
	}

	public interface OnFinishListener {
		public void onFinish();
	}

	static NdFrameInnerContent content;

	public static boolean isLoggedIn() {
		return LoginState.isReady();
	}

	public static void init(final Context context) {
		LoginState.setReady(context, true);
	}

	public static String getUserId() {
		return userId;
	}

	static void dismissLoading(Context context) {
		LoginState.setReady(context, false);
	}

	public static void login(final Context context, final OnDoneListener ondone) {
		LoginState.load(context);
		if (LoginState.isReady()) {
			ondone.onDone();
			return;
		}
		// content is set only by loginFrom, so a plain login call made before any loginFrom skips
		// the loading indicator.
		if (content != null) {
			content.updateLoading(true);
		}
		PageRouter.exit();

		PlatformCore.getInstance().queryLoginState(
				context,
				new BindPhoneCallback(context, ondone));
	}

	public static void runOnce(final Context context, OnFinishListener oncancel) {
		// only the first call queries; later calls finish right away until reset
		if (busy == false) {
			busy = true;
			LoginState.load(context);
			PlatformCore.getInstance().queryLoginState(
					context,
					new BindPhoneSimpleCallback(context, oncancel));
		} else {
			oncancel.onFinish();
		}
	}

	public static void loginFrom(NdFrameInnerContent content,
			final OnDoneListener ondone) {
		LoginFlow.content = content;
		// content must be non-null, since its context is read straight away.
		login(LoginFlow.content.getContext(), ondone);
	}

	public static void setBusy(boolean busy) {
		LoginFlow.busy = busy;
	}

	static String userId = null;
	static String userName = null;

	public static String getUserName() {
		return userName;
	}

	public static void logout(Context context) {
		LoginState.clear(context);
	}
}
