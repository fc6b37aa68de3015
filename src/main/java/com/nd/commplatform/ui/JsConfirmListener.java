/*
 * OK-button handler of the JavaScript confirm dialog. Confirming the JsResult lets the waiting
 * script continue, with confirm returning true.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmListener implements DialogInterface.OnClickListener {
    final GameWebChromeClient owner;
    final JsResult result;

    JsConfirmListener(GameWebChromeClient gameWebChromeClient, JsResult jsResult) {
        this.owner = gameWebChromeClient;
        this.result = jsResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.result.confirm();
    }
}
