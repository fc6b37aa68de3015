/*
 * Acts on a version check result: failures go straight to the listener, and a found version is
 * shown in an update dialog or handed to performUpdate.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class VersionCheckCallback2 extends NdCallbackListener {
	final FriendPageView owner;
	final NdCallbackListener listener;
	final Context context;

	VersionCheckCallback2(FriendPageView owner, NdCallbackListener listener,
			Context context) {
		this.owner = owner;
		this.listener = listener;
		this.context = context;
	}

	@Override
	public void onResult(int resultCode, Object response) {
		onVersionInfo(resultCode, (NdNewAppVersionInfo) response);
	}

	public void onVersionInfo(int resultCode, final NdNewAppVersionInfo info) {
		if (resultCode != 0 || info == null) {
			if (listener != null) {
				// The failure is reported before the cancel check, so even a cancelled listener
				// gets it, with 4 as the response.
				listener.onResult(resultCode, 4);
			}
			return;
		}
		if (listener == null || listener.isCancelled()) {
			return;
		}
		String appVersion = info.getAppName();
		// Non-null getAppName text becomes the HTML dialog message; both the button and cancelling
		// lead to performUpdate.
		if (appVersion != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(StringRes.updateTitle);
			builder.setMessage(Html.fromHtml(info.getAppName()));
			builder.setPositiveButton(StringRes.updateButton,
					new VersionUpdateClickListener(this, info));
			builder.setOnCancelListener(new VersionUpdateCancelListener(this,
					info));
			AlertDialog dialog = builder.show();
			// Taps outside do not close it, but the back key still cancels and so still runs
			// performUpdate.
			dialog.setCanceledOnTouchOutside(false);
			return;
		}
		FriendPageView.performUpdate(owner, info, context, listener);
	}
}
