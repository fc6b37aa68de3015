/*
 * Shows a web page in a frame with no header, back button, bottom bar or scrolling. The WebView is
 * built in code and added to the web container. On the first content change it gets its clients
 * and download listener, and the account from the data registered under listener key 7002, if
 * present, is added to the URL before loading.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class WebViewContent extends NdFrameInnerContent {
    WebView webView;
    ProgressBar progressBar;
    
    private WebViewClient webClient;
    private String url;
    
    public WebViewContent(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.web_content, null);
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

    @Override
    protected void onContentViewCreated(View view) {
        progressBar = (ProgressBar)view.findViewById(IdRes.web_progressbar);
        
        // The container is looked up on this content, not on the passed view. The WebView fills it
        // in both directions.
        LinearLayout webContainer = (LinearLayout)findViewById(IdRes.web_container);
        webView = new WebView(getContext());
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setBackgroundColor(Color.TRANSPARENT);

        //显示滚动条
        webView.setVerticalScrollBarEnabled(true);
        url = WebUrls.CONTENT_URL;
        
        // JavaScript is enabled for the loaded pages, and LOAD_NORMAL keeps the default cache
        // behavior.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        webView.requestFocus();
        webView.clearHistory();
        
        webContainer.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        
        webView.buildDrawingCache();
        
        webView.setOnTouchListener(new FocusOnTouchListener2(this));
    }

    @Override
    protected void onContentChanged(boolean firstTime, int requestCode) {
        // Clients are set only once per instance and before the first loadUrl, so page events
        // reach ErrorPageWebViewClient and DialogWebChromeClient.
        if (firstTime) {
            webClient = new ErrorPageWebViewClient(this);
            webView.setWebViewClient(webClient);
            //设置下载监听
            webView.setDownloadListener(new DownloadStarter(this));
            //设置WebChromeClient，处理UI
            webView.setWebChromeClient(new DialogWebChromeClient(this));
            
            ActionData data = PageRouter.getListener(7002);
            if(data != null){
                String unionUserName = (String)data.get("account");
                if(unionUserName != null && unionUserName.length() > 0){
                    // An account of "abc" makes the URL CONTENT_URL + "?usr=abc"; a null or empty
                    // account leaves it unchanged.
                    url += "?usr=" + unionUserName;
                }
            }
            
            // The 7002 entry is removed whether or not it was present, so a later page does not
            // reuse the account.
            PageRouter.removeListener(7002);
            
            webView.loadUrl(url);
        }
    }

}
