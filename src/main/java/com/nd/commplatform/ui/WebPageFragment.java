/*
 * A fragment showing a web page. When the fragment attaches, it builds a vertical layout with a
 * hidden progress bar above a WebView that has JavaScript enabled. Both WebView clients are
 * constructed with this fragment. onCreateView builds a URL from PlatformCore state, loads it and
 * returns that layout, so onAttach must have run first. goBack and goForward move only when
 * history allows.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class WebPageFragment extends Fragment {

    public static final String TAG = WebPageFragment.class.getSimpleName();

    /**
     * Starts GONE; package-visible like webView.
     */
    ProgressBar progressBar;
    WebView webView;

    private PageWebViewClient pageClient;
    private PageChromeClient chromeClient;
    private LinearLayout rootLayout;

    private void buildContent() {
        rootLayout = new LinearLayout(getActivity());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        progressBar = (ProgressBar) LayoutInflater.from(getActivity()).inflate(
                LayoutIds.webProgressBar, null);
        progressBar.setVisibility(View.GONE);
        rootLayout.addView(progressBar);

        LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new WebView(getActivity());
        WebSettings webSettings = webView.getSettings();
        // Enabled before any page is loaded in onCreateView.
        webSettings.setJavaScriptEnabled(true);
        pageClient = new PageWebViewClient(this);
        chromeClient = new PageChromeClient(this);
        webView.setWebViewClient(pageClient);
        webView.setWebChromeClient(chromeClient);

        rootLayout.addView(webView, webViewParams);
    }

    /**
     * Does nothing when there is no back history; goForward follows the same rule.
     */
    public void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    public void goForward() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    public void reload() {
        webView.reload();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        buildContent();
    }

    @Override
    public void onDetach() {
        // Only calls through; the views built in onAttach are left as they are.
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Appended as appID in all three URL shapes below.
        int appId = PlatformCore.getInstance().getAppId();
        StringBuilder urlBuilder;

        if (PlatformCore.getInstance().isLoggedIn()) {
            // Logged in: the session URL, then the session id, then "&appID=". Example: appId 7
            // and id S give the session URL followed by "S&appID=7".
            urlBuilder = new StringBuilder(
                    PlatformCore.getInstance().getSessionUrl());
            urlBuilder.append(PlatformCore.getInstance().getSessionIdOrNull());
            urlBuilder.append("&appID=");
            urlBuilder.append(appId);
        } else {
            // Not logged in but with a non-blank account: same shape, with the account in place of
            // the session id.
            String account = PlatformCore.getInstance().getCurrentAccount();
            if (account != null && !account.trim().equals("")) {
                urlBuilder = new StringBuilder(
                        PlatformCore.getInstance().getSessionUrl());
                urlBuilder.append(account);
                urlBuilder.append("&appID=");
                urlBuilder.append(appId);
            } else {
                // No session data: keep only the base URL without its query
                String root = PlatformCore.getInstance().getSessionUrl().split(
                        "\\?")[0];
                // Example: with appId 7, everything before the first "?" is kept and "?appID=7" is
                // added; a URL without "?" is kept whole.
                urlBuilder = new StringBuilder(root);
                urlBuilder.append("?appID=");
                urlBuilder.append(appId);
            }
        }

        String url = urlBuilder.toString();
        // Loads again on each onCreateView call, into the WebView created in onAttach.
        webView.loadUrl(url);
        return rootLayout;
    }
}
