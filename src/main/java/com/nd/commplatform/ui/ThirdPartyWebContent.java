/*
 * Hosts a third-party platform page in a WebView with JavaScript enabled, added in code to fill
 * the layout. On first creation it takes the platform from PageRouter key 4002, builds the title
 * from the platform name, registers a global login callback and asks PlatformCore for that
 * platform's configuration, with the loading indicator left on after the request. Page, download
 * and progress events go to WebPageClient, WebDownloadListener and WebChromeListener. An invisible
 * listener is installed once the view exists.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.entry.NdThirdPlatformConfig;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class ThirdPartyWebContent extends NdFrameInnerContent {
    WebView webView;
    NdThirdPartyPlatform platform;
    NdThirdPlatformConfig platformConfig;

    ProgressBar progressBar;

    private WebViewClient webClient;

    public ThirdPartyWebContent(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.nd_third_platform_web, null);
    }

    @Override
    protected void initContent() {
        headerVisible = true;
        backVisible = true;
        // No right button; the title is set later once the platform is known.
        title = null;
        rightButtonVisible = false;
        rightButtonText = null;
        rightButtonListener = null;
        bottomBarVisible = false;
        scrollable = false;
    }

    @Override
    protected void onContentViewCreated(View view) {
        progressBar = (ProgressBar)view.findViewById(IdRes.nd_progress_bar);

        LinearLayout webViewLayout = (LinearLayout)findViewById(IdRes.nd_web_layout);

        webView = new WebView(getContext());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setBackgroundColor(Color.WHITE);
        webView.setVerticalScrollBarEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        // The web view fills the layout in both directions.
        webViewLayout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        WebViewReadyListener readyListener = new WebViewReadyListener(this);
        setInvisibleListener(readyListener);
    }

    @Override
    protected void onContentChanged(boolean created, int requestCode) {
        // Form data is cleared and focus is requested on every content change, not only the first.
        webView.clearFormData();
        if (webView != null)
            webView.requestFocus();
        if (created) {
            webClient = new WebPageClient(this);
            webView.setWebViewClient(webClient);
            webView.setDownloadListener(new WebDownloadListener(this));
            webView.setWebChromeClient(new WebChromeListener(this));


            // Needs a PageRouter entry under 4002 holding an NdThirdPartyPlatform under
            // "platform". Without it, this line or the next throws NullPointerException.
            platform = (NdThirdPartyPlatform) PageRouter.getListener(4002).get("platform");
                    
    
            final String platformName = platform.getPlatformName();
            // nd_third_platform_title is a format string filled with the platform name.
            title = getContext().getString(StringRes.nd_third_platform_title, platform.getPlatformName());
            finishOuterFrame();
            final PlatformLoginListener listener = new PlatformLoginListener(this);
            // The callback is registered before the config request is made.
            addGlobalCallback(listener);

            // The indicator is switched off and then on again, so it stays shown once the request
            // has been issued.
            updateLoading(false);
            PlatformCore.getInstance().loadThirdPlatformConfig(getContext(), platformName, listener);
            updateLoading(true);
        }
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


}
