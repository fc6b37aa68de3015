/*
 * Fetches download info for one promotion item and starts the download when it arrives, showing a
 * toast on failure. The requesting flag blocks duplicate calls until onResult resets it.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;

final class PromotionDownloadCallback extends NdCallbackListener {
	final PromotionDownloadItem item;
	private Context context;
	/**
	 * True between request and the matching onResult. A second request in that window shows a
	 * toast instead of sending again.
	 */
	private boolean requesting;

	public PromotionDownloadCallback(PromotionDownloadItem item) {
		requesting = false;
		this.item = item;
	}

	public void onResult(int code, AppDownloadInfo result) {
		requesting = false;
		if (code != 0) {
			// Shows the server's error message when there is one, otherwise a generic failure
			// string.
			String msg = getErrorMessage();
			if (!TextUtils.isEmpty(msg)) {
				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(context, PlatformRes.StringRes.fetchFailed, Toast.LENGTH_LONG).show();
			}
		} else {
			// Caching the info on the item lets later download calls skip this request.
			item.downloadInfo = result;
			item.startDownload(context);
		}
	}
	
	@Override
	public void onResult(int code, Object result) {
		// The generic callback casts the result and delegates to the typed overload.
		onResult(code, (AppDownloadInfo) result);
	}
	
	public void request(Context context) {
		this.context = context;
		if (requesting) {
			Toast.makeText(this.context, PlatformRes.StringRes.requestInProgress, Toast.LENGTH_LONG)
					.show();
		} else {
			requesting = true;
			PlatformCore.getInstance().requestDownloadInfo(this.context, item.getPromotionId(),
					this);
		}
	}
}
