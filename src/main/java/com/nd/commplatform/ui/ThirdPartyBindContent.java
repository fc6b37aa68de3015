/*
 * Binds a third-party account through an embedded WebView. onContentViewCreated builds the WebView
 * in code and adds it to the web_container layout. Each time the page is shown, onContentChanged
 * installs fresh web, download and chrome clients. If the router holds an entry under key 4004, it
 * also takes the platform and its already bound accounts from that entry, removes it, sets the
 * title and requests the platform config. startBind later asks PlatformCore to bind using a URL,
 * and findBindedAccount checks the bound list against a platform.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.entry.NdThirdPlatformConfig;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class ThirdPartyBindContent extends NdFrameInnerContent {

	WebView webView;
	ProgressBar progressBar;
	private WebViewClient webViewClient;
	
	NdThirdPartyPlatform platform;
	/**
	 * A raw list cast to NdThirdAccountTypeInfo on read; it stays null until router data arrives.
	 */
	List bindedAccounts;
	NdThirdPlatformConfig platformConfig;
	

	public ThirdPartyBindContent(Context context) {
		super(context);
	}
	
	@Override
	protected void initContent() {
		headerVisible = true;
		backVisible = true;
		
		title = null;
		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
		bottomBarVisible = false;
		
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.third_bind, null);
	}

	@Override
	protected void onContentViewCreated(View rootView) {
		
		progressBar = (ProgressBar) rootView.findViewById(IdRes.progress_bar);
		
		// The container is looked up on this view rather than on rootView.
		LinearLayout lp = (LinearLayout) this.findViewById(IdRes.web_container);
		
		webView = new WebView(getContext());
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.setBackgroundColor(Color.WHITE);
		webView.setVerticalScrollBarEnabled(true);
		// Form data is not saved, and JavaScript is enabled for the bind pages.
		webView.getSettings().setSaveFormData(false);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
		
		LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		lp.addView(webView,LParams);
		// Registers the load callback once, when the view is built.
		addGlobalCallback(new WebLoadCallback(this));
	}
	
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	        return super.onKeyDown(keyCode, event);
	    }
	
	// Looks up the already bound account whose type matches the given platform.
	NdThirdAccountTypeInfo findBindedAccount(NdThirdPartyPlatform platform)
	{
		String platformId = platform.getPlatformId();
		if (bindedAccounts != null)
		{
			int size = bindedAccounts.size();
			for (int i = 0; i < size; i++)
			{
				// The numeric account type is compared as text, ignoring case, with the platform
				// id, and the first match is returned; for example, type 3 matches id "3".
				if (String.valueOf(((NdThirdAccountTypeInfo) bindedAccounts.get(i)).getAccountType()).equalsIgnoreCase(platformId))
				{
					return (NdThirdAccountTypeInfo) bindedAccounts.get(i);
				}
			}
			return null;
		}
		return null;
	}
	
	void addBindedAccount(NdThirdAccountTypeInfo item)
	{
		// Requires bindedAccounts to have been set from router data, or add fails.
		bindedAccounts.add(item);
		PageRouter.registerListener(null);
	}
	
	void startBind(String url)
	{
		BindStartCallback starCallback = new BindStartCallback(this);
		addGlobalCallback(starCallback);
		// updateLoading(false) runs before the request and updateLoading(true) after it, the same
		// pattern used in onContentChanged.
		updateLoading(false);
		PlatformCore.getInstance().bindThirdAccount(platform.getPlatformId(), url, getContext(), starCallback);
		updateLoading(true);
	}
	
	@Override
	protected void onContentChanged(boolean show, int countToBackLevel) {
		if (webView != null) webView.requestFocus();
		
		if (show) {
			webViewClient = new BindWebViewClient(this);
			webView.setWebViewClient(webViewClient);
			webView.setDownloadListener(new WebDownloadListener(this));
			webView.setWebChromeClient(new BindChromeClient(this));
			
			// Without an entry under 4004, a re-shown page keeps its earlier platform and does not
			// reload the config.
			ActionData data = PageRouter.getListener(4004);
			if (data != null)
			{
				this.platform = (NdThirdPartyPlatform) data.get("platform");
				this.bindedAccounts = (List) data.get("binded");
				
				// The entry is consumed here, so the same data is applied only once.
				PageRouter.removeListener(4004);
				
				// The title is formatted with the platform's display name.
				title = getContext().getString(StringRes.third_bind_title, new Object[] {platform.getPlatformName()});
				finishOuterFrame();
				
				//find platformconfig
				BindResultCallback bindResultCallback = new BindResultCallback(this);
				addGlobalCallback(bindResultCallback);
				updateLoading(false);
				PlatformCore.getInstance().loadThirdPlatformConfig(getContext(), platform.getPlatformId(), bindResultCallback);
				updateLoading(true);
			}
		}
	}
}
