/*
 * Shows short toasts at a chosen position with a custom background. The error, coin and welcome
 * helpers build their message from a listener's message, a string resource or the stored user
 * names.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;

/**
 * 显示Toast帮助类
 */
public class ToastHelper {
	public static void showToast(Context context, int resourceId) {
		showToast(context, context.getString(resourceId), false, ToastPosition.middle);
	}
	
	public static void showToast(Context context, String message) {
		showToast(context, message, false, ToastPosition.middle);
	}
	
	public static void showToast(Context context, String message, boolean longtime, ToastPosition position) {
		Toast toast = Toast.makeText(context, message, longtime ? Toast.LENGTH_LONG  : Toast.LENGTH_SHORT);
		// Top sits 10 pixels below the top edge and middle is centered. Any other position, null
		// included, sits at the bottom with offset -10.
		if (ToastPosition.top.equals(position)) {
			toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 10);
		} else if (ToastPosition.middle.equals(position)) {
			toast.setGravity(Gravity.CENTER, 0, 0);
		} else {
			toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, -10);
		}
		// A text toast has no view of its own on Android 11 and later (and under Robolectric).
		if (toast.getView() != null) {
			toast.getView().setBackgroundResource(DrawableIds.toastBackground);
		}
		// Centers the text inside the toast's own layout when that layout is a LinearLayout.
		if (toast.getView() instanceof LinearLayout) {
			((LinearLayout)toast.getView()).setGravity(Gravity.CENTER);
		}
		toast.show();
	}

	/**
	 * The listener's message when the server gave one, else the failure code; success (0) shows nothing.
	 */
	public static void showError(NdCallbackListener listener, Context context, int code) {
		if (code == 0) {
			return;
		}
		String message = listener == null ? null : listener.getMessage();
		if (message == null || message.length() == 0) {
			// For example, failure code 5 with an empty listener message formats 5 into the
			// request-failed string.
			message = context.getString(R.string.nd_request_failed, code);
		}
		showToast(context, message);
	}

	public static void showCoinToast(Context context, int tip) {
		showToast(context, tip);
	}

	public static void showCoinToast(NdCallbackListener listener, Context context, int tip) {
		// The listener's message wins when it is non-empty; otherwise the tip resource is shown.
		String message = listener == null ? null : listener.getMessage();
		if (message == null || message.length() == 0) {
			showToast(context, tip);
		} else {
			showToast(context, message);
		}
	}

	public static void showWelcome(Context context) {
		// Uses the nickname first, then the user name, and an empty string when both are null.
		String name = GlobalConfig.nickName != null ? GlobalConfig.nickName : GlobalConfig.userName;
		showToast(context, context.getString(R.string.nd_welcome, name == null ? "" : name));
	}
}
