/*
 * Neutral button of the native dialog that WebChromeHandler shows for a JavaScript confirm. It
 * cancels the JsResult, so the script's confirm call returns false.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    final WebChromeHandler owner;
    final JsResult result;

    JsConfirmCancelListener(WebChromeHandler webchromehandler, JsResult jsresult)
    {
        super();
        owner = webchromehandler;
        result = jsresult;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        result.cancel();
    }
}
