/*
 * OK-button handler of the JavaScript alert dialog. Confirming the JsResult is what lets the
 * page's alert call return and its script carry on.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsOkListener implements DialogInterface.OnClickListener {
    final GameWebChromeClient owner;
    final JsResult result;

    JsOkListener(GameWebChromeClient gameWebChromeClient, JsResult jsResult) {
        this.owner = gameWebChromeClient;
        this.result = jsResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.result.confirm();
    }
}
