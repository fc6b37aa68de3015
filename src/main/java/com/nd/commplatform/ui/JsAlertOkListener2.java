/*
 * OK button handler for the JavaScript alert dialog, where confirming the JsResult lets the page's
 * alert call return and its script continue.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsAlertOkListener2 implements DialogInterface.OnClickListener {
    final WebDialogChromeClient owner;
    final JsResult result;
    
    JsAlertOkListener2(WebDialogChromeClient owner, JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
