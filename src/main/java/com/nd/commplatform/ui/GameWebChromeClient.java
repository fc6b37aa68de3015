/*
 * Chrome client for the game web view. It shows JavaScript alert and confirm calls as native
 * dialogs, closes the current page through PageRouter when the page closes its window, and shows a
 * progress bar while a page loads.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

final class GameWebChromeClient extends WebChromeClient {
    final GameWebFrame owner;
    final ProgressBar progressBar;

    GameWebChromeClient(GameWebFrame gameWebFrame, ProgressBar progressBar) {
        super();
        owner = gameWebFrame;
        this.progressBar = progressBar;
    }

    @Override
    public void onCloseWindow(WebView window) {
        PageRouter.closeView(null);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning true tells WebView that the alert is handled here, so the page waits until the
        // OK listener confirms the JsResult.
        new AlertDialog.Builder(owner.context).setMessage(message).setPositiveButton(android.R.string.ok, new JsOkListener(this, result)).setCancelable(false).show().setCanceledOnTouchOutside(false);
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new JsConfirmListener(this, result));
        // Cancel sits on the neutral button and cancels the JsResult, so the script's confirm
        // returns false.
        builder.setNeutralButton(android.R.string.cancel, new JsCancelListener(this, result));
        builder.setCancelable(false);
        // The dialog can't be cancelled by back or by an outside touch, so only a button press
        // answers the script.
        builder.show().setCanceledOnTouchOutside(false);
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Values outside 0 to 99 hide the bar, for example 100 when loading ends; values 0 to 99
        // show it.
        if (newProgress < 0 || newProgress >= 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
