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
    protected View createContentView(LayoutInflater inflater) {
        final View view = inflater.inflate(LayoutRes.nd_third_platform_web, null);
        
        return view;
    }

    @Override
    protected void initTitleBar() {
        useGlobalTopPager = true;
        hasBottomBar = true;
        // No title bar buttons at first; the back text is set later once the platform is known.
        backButtonText = null;
        hasRightBtn = false;
        rightBtnTitle = null;
        rightBtnOnClickListener = null;
        showBackButton = false;
        showRefreshButton = false;
    }

    @Override
    protected void initContentView(View view) {
        progressBar = (ProgressBar)view.findViewById(IdRes.nd_progress_bar);

        LinearLayout webViewLayout = (LinearLayout)findViewById(IdRes.nd_web_layout);

        webView = new WebView(getContext());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setBackgroundColor(Color.WHITE);
        webView.setVerticalScrollBarEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        // -1, -1 are MATCH_PARENT, so the web view fills the layout in both directions.
        webViewLayout.addView(webView, new LinearLayout.LayoutParams(-1, -1));

        WebViewReadyListener readyListener = new WebViewReadyListener(this);
        registerListener(readyListener);
    }

    @Override
    protected void onShown(boolean created, int requestCode) {
        // webView is used here before the null check on the next line; the check does not protect
        // this call.
        webView.clearFormData();
        if (webView != null)
            webView.requestFocus();
        // The clients, the platform lookup and the login run only the first time the page is
        // shown.
        if (created) {
            webClient = new WebPageClient(this);
            webView.setWebViewClient(webClient);
            webView.setDownloadListener(new WebDownloadListener(this));
            webView.setWebChromeClient(new WebChromeListener(this));


            // Needs data under key 4002 with a "platform" entry; if it is absent, this throws.
            platform = (NdThirdPartyPlatform) PageRouter.getData(4002).get("platform");
                    
    
            final String platformName = platform.getPlatformName();
            backButtonText = getContext().getString(StringRes.nd_third_platform_title, platform.getPlatformName());
            update();
            final PlatformLoginListener listener = new PlatformLoginListener(this);
            registerListener(listener);

            // The loading state is reset and then shown again around the asynchronous login call.
            showLoading(false);
            PlatformCore.getInstance().loginThirdPlatform(getContext(), platformName, listener);
            showLoading(true);
        }
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


}
