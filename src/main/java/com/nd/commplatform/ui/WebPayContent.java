/*
 * A full-screen page with no header that hosts a WebView loading the URL from
 * PlatformCore.getBindUrl, and it can also send SMS. onContentViewCreated builds the WebView in
 * code, enables JavaScript and reads the start url. When the page becomes current,
 * onContentChanged installs the download, page and chrome clients, loads that url and starts the
 * PageLoadHelper with this page as its ResultSink, so deliver later loads a result URL into the
 * same WebView. An invisibility notice with code 1 stops the helper. The Back key closes or
 * refreshes the page depending on backToOrder and BuyInfoCache.
 */
package com.nd.commplatform.ui;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.telephony.gsm.SmsManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdFrameInnerContent.OnInvisibleListener;

import java.util.ArrayList;
import java.util.HashMap;

public class WebPayContent extends NdFrameInnerContent
        implements ResultSink, OnInvisibleListener {

    WebView webView;
    ProgressBar progressBar;
    String url;
    BroadcastReceiver smsSentReceiver;
    boolean pending2;
    HashMap params;
    /**
     * In the code shown here, backToOrder starts false and is read only in onKeyDown.
     */
    boolean backToOrder;
    WebViewClient webViewClient;
    private PageLoadHelper helper;

    public WebPayContent(Context context) {
        super(context);
        params = new HashMap();
        smsSentReceiver = new SmsSentReceiver(this);
        backToOrder = false;
        pending2 = false;
        helper = new PageLoadHelper(context);
    }

    // Resolves a relative link against the URL of the current page.
    final String resolveUrl(String pageUrl, String link) {
        String result = link;
        if (link != null) {
            // null, empty and absolute http or https links are returned unchanged.
            if (link.length() == 0 || link.startsWith("http://") || link.startsWith("https://")) {
                return link;
            }
            if (link.charAt(0) == '/') {
                if (pageUrl.startsWith("http://") || pageUrl.startsWith("https://")) {
                    String parts[] = pageUrl.split("//");
                    String hostParts[] = parts[1].split("/");
                    String scheme = parts[0];
                    return (new StringBuilder(String.valueOf(scheme))).append("//").append(hostParts[0]).append(link)
                            .toString();
                }
            } else {
                int i = pageUrl.lastIndexOf('/');
                String base;
                if (i >= 1 && pageUrl.charAt(i - 1) == '/') {
                    base = (new StringBuilder(String.valueOf(pageUrl))).append("/")
                            .toString();
                } else {
                    base = pageUrl.substring(0, i + 1);
                }
                return (new StringBuilder(String.valueOf(base))).append(link).toString();
            }
        }
        return result;
    }

    @Override
    protected View createView(LayoutInflater layoutinflater) {
        return layoutinflater.inflate(LayoutRes.webPayContent, null);
    }

    @Override
    protected void initContent() {
        headerVisible = false;
        backVisible = false;
        title = null;
        rightButtonVisible = false;
        rightButtonText = null;
        rightButtonListener = null;
        bottomBarVisible = false;
        scrollable = false;
    }

    /**
     * Splits the text into SMS-sized parts and sends them to destination. Only one "sent" PendingIntent,
     * carrying the action smsSentReceiver listens for, is passed, and no delivery intents are
     * passed.
     */
    public void sendSms(Context context, String destination, String message) {
        android.telephony.gsm.SmsManager smsmanager = SmsManager.getDefault();
        ArrayList parts = smsmanager.divideMessage(message);
        ArrayList deliveryIntents = new ArrayList(1);
        ArrayList sentIntents = new ArrayList(1);
        // With request code 0 and flags 0, repeated calls get back a matching existing
        // PendingIntent.
        sentIntents.add(PendingIntent.getBroadcast(context, 0, new Intent(
                "com.android.sms.ndsns.MESSAGE_SENT"), 0));
        smsmanager.sendMultipartTextMessage(destination, null, parts, sentIntents, deliveryIntents);
    }

    @Override
    protected void onContentChanged(boolean flag, int i) {
        if (webView != null) {
            webView.requestFocus();
        }
        // The extra is removed on every change, whether or not flag is set.
        PageRouter.getActivityIntent().removeExtra("ND2Bean91ManageView_smsValueParam");
        // webView is used here without a null check, so onContentViewCreated must have run before
        // the page is made current with flag true.
        if (flag) {
            webView.setDownloadListener(new DownloadStarter(this));
            webViewClient = new WebPageClient2(this);
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(new WebChromeHandler(this));
            webView.loadUrl(url);
            // Registering this page as its own invisible listener is what routes onInvisible to
            // helper.stop.
            setInvisibleListener(this);
            helper.setListener(this);
            helper.start();
        }
    }

    @Override
    public void onInvisible(int i) {
        // Only invisibility code 1 stops the helper; other codes are ignored.
        if (1 == i) {
            helper.stop();
        }
    }

    @Override
    protected void onContentViewCreated(View view) {
        progressBar = (ProgressBar) view.findViewById(IdRes.progressBar);
        LinearLayout linearlayout = (LinearLayout) findViewById(IdRes.webViewContainer);
        webView = new WebView(getContext());
        // The transparent background lets the container's background show through.
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setVerticalScrollBarEnabled(true);
        // The start URL is read here, so it is fixed before onContentChanged loads it.
        url = PlatformCore.getInstance().getBindUrl(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        // The WebView fills the container in both directions.
        linearlayout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        switch (keyCode) {
            default:
                handled = super.onKeyDown(keyCode, event);
                break;

            // Back is always consumed. With backToOrder set and no cached buy info, the
            // page is refreshed instead of closed.
            case KeyEvent.KEYCODE_BACK:
                if (backToOrder) {
                    if (BuyInfoCache.hasBuyInfo()) {
                        PageRouter.closeView((ActionData) null);
                    } else {
                        PageRouter.refresh();
                    }
                } else {
                    PageRouter.closeView((ActionData) null);
                }
                handled = true;
                break;
        }
        return handled;
    }

    @Override
    public void deliver(String resultUrl) {
        // A null URL is ignored, so the current web page stays loaded.
        if (resultUrl != null) {
            webView.loadUrl(resultUrl);
        }
    }
}
