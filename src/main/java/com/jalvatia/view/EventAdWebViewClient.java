/*
 * Intercepts every link the event ad WebView tries to open. Paths ending in .apk go to
 * DownloadMonitor with tag 1, and any other link is handed to an external app. The WebView itself
 * never navigates, because shouldOverrideUrlLoading always returns true.
 */
package com.jalvatia.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvatia.monitor.DownloadMonitor;

class EventAdWebViewClient extends WebViewClient {

	final EventAdView eventAd;
	
	EventAdWebViewClient(EventAdView eventAd) {
		this.eventAd = eventAd;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		// 如果当前页面被重定向的话，就需要启动intent，让其他APP打开
		Uri uri = Uri.parse(url);
		String path = uri.getLastPathSegment();

		if (!TextUtils.isEmpty(path) && path.endsWith(".apk")) {
			// 如果访问的是.apk下载路径
			// 调用下载服务,下载APK
			DownloadMonitor.getInstance(eventAd.context).download(eventAd.context,
					url, 1);

		} else {
			// 尝试使用默认浏览器
			Intent defaultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// FLAG_ACTIVITY_NEW_TASK keeps startActivity working even when context is not an
			// Activity.
			defaultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			defaultIntent.addCategory(Intent.CATEGORY_DEFAULT);

			// Pinning an exact component makes startActivity throw when that package is absent,
			// and the catch then moves on to the Chrome attempt.
			defaultIntent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
			try {
				eventAd.context.startActivity(defaultIntent);
			} catch (Exception e) {
				try {
					Intent chromeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					chromeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					chromeIntent.addCategory(Intent.CATEGORY_DEFAULT);

					chromeIntent.setClassName("com.android.chrome", "com.google.android.apps.chrome.Main");
					eventAd.context.startActivity(chromeIntent);
				} catch (Exception eChrome) {
					// As a last resort, an implicit intent lets the system pick any app able to
					// view the URL; if none exists, the link is dropped silently.
					Intent noHintIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					noHintIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					noHintIntent.addCategory(Intent.CATEGORY_DEFAULT);
					try {
						eventAd.context.startActivity(noHintIntent);
					} catch (ActivityNotFoundException eNoHint) {
						// 没有可以打开该链接的APP
					}
				}
			}
		}

		return true;
	}

}
