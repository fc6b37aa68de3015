/*
 * Handles downloads started in the game web view. It logs the MIME type and opens the url with an
 * ACTION_VIEW intent from the web view's context, so another app takes over the download.
 */
package com.nd.commplatform.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.WebView;

final class WebDownloadListener3 implements DownloadListener {
    final GameWebFrame owner;
    final WebView webView;

    WebDownloadListener3(GameWebFrame gameWebFrame, WebView webView) {
        super();
        owner = gameWebFrame;
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Log.d("GameWebView", mimetype);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // startActivity throws ActivityNotFoundException when no installed app can view the url.
        webView.getContext().startActivity(intent);
    }
}
