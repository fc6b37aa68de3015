/*
 * Cancel button handler for the JavaScript confirm dialog, where cancelling the JsResult makes the
 * page's confirm call return false.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmCancelListener2 implements DialogInterface.OnClickListener {
    final WebDialogChromeClient owner;
    final JsResult result;
    
    JsConfirmCancelListener2(WebDialogChromeClient owner, JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
