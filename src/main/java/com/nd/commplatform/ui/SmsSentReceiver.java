/*
 * Receives the sent-status broadcast for an SMS that WebPayContent sends. On a matching broadcast
 * it unregisters itself from the context. When the send succeeded and a ReturnUrl was collected,
 * it loads that URL, resolved against the page's url, in the web view. It also records -6004 in
 * PayCallbackHolder entry 2 when pending2 is set. Failures show a toast.
 */
package com.nd.commplatform.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SmsSentReceiver extends BroadcastReceiver
{

    final WebPayContent page;

    SmsSentReceiver(WebPayContent webpaycontent)
    {
        super();
        page = webpaycontent;
    }

    private void checkAction(Intent intent, Context context)
    {
        if("com.android.sms.ndsns.MESSAGE_SENT".equals(intent.getAction()))
            handleSmsResult(intent, context);
    }

    private void handleSmsResult(Intent intent, Context context)
    {
        int i = getResultCode();
        // Unregistering first makes each registration handle exactly one broadcast; WebPageClient2
        // registers the receiver again before every send.
        context.unregisterReceiver(page.smsSentReceiver);
        // Only result -1 counts as sent; every other code, including 2 and 4, shows the same
        // send-failed toast.
        if(i == -1)
        {
            // Loading the return page needs both a ReturnUrl parameter and a non-null
            // webViewClient.
            if(page.params.get("ReturnUrl") != null && page.webViewClient != null)
            {
                String s = page.url;
                String s1 = (String)page.params.get("ReturnUrl");
                String s2 = page.resolveUrl(s, s1);
                page.webView.loadUrl(s2);
            }
            if(page.pending2)
                PayCallbackHolder.putEntry(2, -6004);
        } else
        if(i == 2 || i == 4)
            ToastHelper.showToast(context, context.getString(StringRes.sms_send_failed));
        else
            ToastHelper.showToast(context, context.getString(StringRes.sms_send_failed));
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if(intent.getAction().equals("com.android.sms.ndsns.MESSAGE_SENT"))
        {
            checkAction(intent, context);
            return;
        }
    }
}
