/*
 * WebView client for the purchase page. It intercepts two in-app URLs under WebUrls.BASE_URL,
 * replaces the page with an inflated error layout that shows the failure description, and cancels
 * loads that hit SSL errors.
 */
package com.nd.commplatform.ui;

import android.net.http.SslError;
import android.view.LayoutInflater;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

class ErrorWebViewClient extends WebViewClient{
    
    final BuyWebContent webContainer;
    
    ErrorWebViewClient(BuyWebContent webContainer) {
        this.webContainer = webContainer;
    }      
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True tells the WebView that the URL was handled here and must not be loaded.
        boolean result = true;
        // Matching uses a substring test, so extra path or query text around the marker still
        // matches.
        if (url.indexOf(WebUrls.BASE_URL + "BackToClient") != -1) {
                /**
                 * 如果跳转连接中包含了指向关闭本页的连接，则关闭本页
                 */
                PageRouter.closeView(null);
        } else if (url.indexOf(WebUrls.BASE_URL + "QueryConsumeRecord") != -1) {
            // Routes to the page with id 1107 instead of letting the WebView load the URL.
            PageRouter.showPage(1107, null);
        } else {
            result = super.shouldOverrideUrlLoading(view, url);
        }
        return result;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
            String description, String failingUrl) {
        /**
         * 错误时，显示错误的内容
         */
        super.onReceivedError(view, errorCode, description, failingUrl);
        // All current children are removed before the error layout is added, so the container
        // shows only the error view.
        webContainer.removeAllViews();
        LayoutInflater factory = LayoutInflater.from(webContainer.getContext());
        webContainer.addView(factory.inflate(LayoutRes.webError, null), 
                new LinearLayout.LayoutParams( 
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        // The errorText view is found inside the layout that was just inflated.
        TextView errorView = (TextView) webContainer.findViewById(IdRes.errorText);
        errorView.setText(description);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        /**
         *  遇到ssl认证错误时取消加载，不信任无效的证书。
         */
        handler.cancel();
    }
    
}
