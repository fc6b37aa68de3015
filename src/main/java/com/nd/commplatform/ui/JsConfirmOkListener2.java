/*
 * OK button handler for the JavaScript confirm dialog, where confirming the JsResult makes the
 * page's confirm call return true.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmOkListener2 implements DialogInterface.OnClickListener {
    final WebDialogChromeClient owner;
    final JsResult result;
    
    JsConfirmOkListener2(WebDialogChromeClient owner, JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
