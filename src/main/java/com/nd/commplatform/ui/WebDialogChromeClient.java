/*
 * Chrome client for the purchase web view. It shows JavaScript alert and confirm calls as native
 * dialogs, closes the view when the page asks to close its window, and shows the progress bar only
 * while loading is under way.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebDialogChromeClient extends WebChromeClient {

    final BuyWebContent webContainer;
    
    WebDialogChromeClient(BuyWebContent webContainer) {
        this.webContainer = webContainer;
    }
    
    @Override
    public boolean onJsAlert(WebView webView, String url, String message,
            JsResult result) {
        /**
         * 弹出js中的alert确认框。
         */
        new AlertDialog.Builder(webContainer.getContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok,
                    new JsAlertOkListener2(this, result))
                .setCancelable(false).show().setCanceledOnTouchOutside(false);
        // Returning true tells the WebView the dialog is handled here, so it shows no default one,
        // and the OK button must resolve the JsResult.
        return true;
    }

    @Override
    public void onCloseWindow(WebView view) {
        /**
         * 当JS触发了关闭本页功能后，被调用
         */
        PageRouter.closeView(null);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url,
                                String message, JsResult result) {
        /**
         * 弹出js中的confirm对话框
         */
        AlertDialog.Builder dialog = new AlertDialog.Builder(
                webContainer.getContext());
        // OK and Cancel each resolve the same JsResult, so exactly the button that is pressed
        // decides what confirm returns.
        dialog.setMessage(message);
        dialog.setPositiveButton(android.R.string.ok,
                new JsConfirmOkListener2(this, result));
        dialog.setNeutralButton(android.R.string.cancel,
                new JsConfirmCancelListener2(this, result));
        // Not cancelable, so the script waits until a button resolves the JsResult.
        dialog.setCancelable(false);
        dialog.show().setCanceledOnTouchOutside(false);
        return true;
    }



    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress from 0 to 99 shows the bar, and anything else hides it. For example, 45 shows
        // it while 100 or -1 hides it.
        if ((newProgress < 0) || (newProgress >= 100)) {
            webContainer.progressBar.setVisibility(View.GONE);
        } else {
            webContainer.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
