/*
 * Drives the full-screen ad WebView. When a page finishes, the Google ad view is made visible.
 * Every link is intercepted, so the WebView never navigates itself. Links to .apk files start a
 * download and close the full-screen ad; other links go to the stock browser first, then Chrome,
 * then any app that can view them.
 */
package com.jalvatia.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvatia.monitor.DownloadMonitor;
import com.jalvatia.util.Logger;

class FullScreenWebViewClient extends WebViewClient {
	final FullScreenAdView fullScreenAd;

	FullScreenWebViewClient(FullScreenAdView fullScreenAd) {
		this.fullScreenAd = fullScreenAd;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		Logger.log("MoreGame", "onPageFinished");
		super.onPageFinished(view, url);
		// Checks for null first because googleAdView may not exist, and changes visibility only
		// when the view is not already VISIBLE.
		if (fullScreenAd.googleAdView != null && fullScreenAd.googleAdView.getVisibility() != View.VISIBLE) {
			fullScreenAd.googleAdView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		// 如果当前页面被重定向的话，就需要启动intent，让其他APP打开
		Uri uri = Uri.parse(url);
		// The last path segment excludes the query, so /pkg/game.apk?x=1 counts as an apk; a URL
		// with no path segment gives null and falls to the browser branch.
		String path = uri.getLastPathSegment();

		// Unlike the other view clients, this apk branch also closes the full-screen ad after
		// queuing the download with tag 2.
		if (!TextUtils.isEmpty(path) && path.endsWith(".apk")) {
			// 如果访问的是.apk下载路径
			// 调用下载服务,下载APK
			DownloadMonitor.getInstance(fullScreenAd.context)
					.download(fullScreenAd.context, url, 2);
			// 关闭当前全屏页面
			fullScreenAd.close();
		} else {
			// 尝试使用默认浏览器
			Intent defaultIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(url));
			defaultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			defaultIntent.addCategory(Intent.CATEGORY_DEFAULT);

			// Naming an exact component makes startActivity throw when that browser is not
			// installed, which triggers the Chrome attempt.
			defaultIntent.setClassName("com.android.browser",
					"com.android.browser.BrowserActivity");
			try {
				fullScreenAd.context.startActivity(defaultIntent);
			} catch (Exception e) {
				try {
					Intent chromeIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					chromeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					chromeIntent.addCategory(Intent.CATEGORY_DEFAULT);

					chromeIntent.setClassName("com.android.chrome", "com.google.android.apps.chrome.Main");
					fullScreenAd.context.startActivity(chromeIntent);
				} catch (Exception eChrome) {
					// The final fallback sets no component, so the system resolves any handler;
					// when none exists, only a log line is written.
					Intent noHintIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					noHintIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					noHintIntent.addCategory(Intent.CATEGORY_DEFAULT);
					try {
						fullScreenAd.context.startActivity(noHintIntent);
					} catch (ActivityNotFoundException eNoHint) {
						Logger.log("MoreGame", "no activity for url");
					}
				}
			}
		}

		return true;
	}

}
