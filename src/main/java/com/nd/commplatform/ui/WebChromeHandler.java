/*
 * Browser-chrome hooks for the web view of WebPayContent. When the page closes its window, the
 * current view is closed. JavaScript alert and confirm are replaced by native non-cancelable
 * dialogs whose buttons answer the JsResult. The page's progress bar is visible only while loading
 * is under way.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeHandler extends WebChromeClient
{

    final WebPayContent page;

    WebChromeHandler(WebPayContent webpaycontent)
    {
        super();
        page = webpaycontent;
    }

    @Override
    public void onCloseWindow(WebView webview)
    {
        ActionData actiondata = (ActionData)null;
        PageRouter.closeView(actiondata);
    }

    @Override
    public boolean onJsAlert(WebView webview, String url, String message, JsResult jsresult)
    {
        (new android.app.AlertDialog.Builder(page.getContext())).setMessage(message).setPositiveButton(android.R.string.ok, new JsAlertOkListener(this, jsresult)).setCancelable(false).create().show();
        // Returning true tells WebView the dialog is handled here, so the JsResult is answered
        // only by the button; setCancelable(false) stops the back key from leaving it unanswered.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webview, String url, String message, JsResult jsresult)
    {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(page.getContext());
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new JsConfirmOkListener(this, jsresult));
        // Cancel sits on the neutral button; with back and outside touches disabled, one of the
        // two buttons must be pressed.
        builder.setNeutralButton(android.R.string.cancel, new JsConfirmCancelListener(this, jsresult));
        builder.setCancelable(false);
        AlertDialog alertdialog = builder.show();
        alertdialog.setCanceledOnTouchOutside(false);
        return true;
    }

    @Override
    public void onProgressChanged(WebView webview, int newProgress)
    {
        // Example: progress 40 shows the bar, while 100, or any negative value, hides it.
        if(newProgress < 0 || newProgress >= 100)
            page.progressBar.setVisibility(View.GONE);
        else
            page.progressBar.setVisibility(View.VISIBLE);
    }
}
