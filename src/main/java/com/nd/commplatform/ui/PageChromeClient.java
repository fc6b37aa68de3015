/*
 * Forwards web page progress and title to the UI. Progress drives the owning fragment's progress
 * bar, and a received title goes to the pause banner fragment found by its tag.
 */
package com.nd.commplatform.ui;

import android.support.v4.app.Fragment;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PageChromeClient extends WebChromeClient
{
    final WebPageFragment owner;

    PageChromeClient(WebPageFragment fragment) {
        owner = fragment;
    }
    
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        owner.progressBar.setProgress(progress);
    }
    
    public void onReceivedTitle(WebView view, java.lang.String title) {
        super.onReceivedTitle(view, title);
        // Any exception during the lookup is swallowed, so a failed title update does not stop the
        // page from loading.
        try {
        	Fragment fragment = owner.getFragmentManager().findFragmentByTag(PauseBannerFragment.TAG);
        	if (fragment != null)
        	{
        		((PauseBannerFragment)fragment).setTitle(title);
        	}
        } catch (Exception e) {}
    }
	
}
