/*
 * OK button of the native dialog that WebChromeHandler shows for a JavaScript alert. It confirms
 * the JsResult so the waiting script can continue.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsAlertOkListener
    implements android.content.DialogInterface.OnClickListener
{

    final WebChromeHandler owner;
    final JsResult result;

    JsAlertOkListener(WebChromeHandler webchromehandler, JsResult jsresult)
    {
        super();
        owner = webchromehandler;
        result = jsresult;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        result.confirm();
    }
}
