/*
 * Turns a web view's download request into an ACTION_VIEW intent for the url, started from the
 * owner view's context, so another app handles the file.
 */
package com.nd.commplatform.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * A download offered by a third-party page's web view (login, bind) opens in the device's viewer.
 */
final class WebDownloadListener implements DownloadListener {
	final NdFrameInnerContent owner;

	WebDownloadListener(NdFrameInnerContent content) {
		owner = content;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		// Only the url is used; the user agent, disposition, type and length are ignored.
		owner.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
