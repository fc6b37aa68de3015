/*
 * Keeps the pause banner in step with the owning fragment's web view. The progress bar appears
 * when a page starts and hides when it finishes. After each resource load and each finished page,
 * the banner's back and forward buttons are matched to the web view's history. Links are loaded in
 * the same web view.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient
{
    final WebPageFragment owner;

    PageWebViewClient(WebPageFragment fragment) {
        owner = fragment;
    }
    
    /**
     * Skipped while the fragment is detached. The banner is found by its tag, and any exception in
     * the lookup or the update is swallowed so navigation state cannot interrupt loading.
     */
    private void updateNavigationButtons()
    {
        if (!owner.isDetached())
        {
            try
            {
            	Fragment fragment = owner.getFragmentManager().findFragmentByTag(PauseBannerFragment.TAG);
            	if (fragment != null) {
            		PauseBannerFragment banner = (PauseBannerFragment)fragment;
          		  
            		// Each flag mirrors the web view history. For example, after one followed link
            		// canGoBack is true, so back is enabled, while forward stays disabled until
            		// the user has gone back.
            		if (owner.webView.canGoBack())
            		{
            			banner.setBackEnabled(true);
            		}
            		else
            		{
            			banner.setBackEnabled(false);
            		}

            		if (owner.webView.canGoForward())
            		{
            			banner.setForwardEnabled(true);
            		}
            		else
            		{
            			banner.setForwardEnabled(false);
            		}
            	}
            }
            catch (Exception e){}
        }
    }

    
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        updateNavigationButtons();
    }
	  
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        updateNavigationButtons();
        owner.progressBar.setVisibility(View.GONE);
    }
	  
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        owner.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Returning true tells the web view that the host has handled the URL; the host handles it by
     * loading it into this same view.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
