package com.nd.commplatform.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SmsSentReceiver extends BroadcastReceiver
{

    final WebPageContent page;

    SmsSentReceiver(WebPageContent webpagecontent)
    {
        super();
        page = webpagecontent;
    }

    private void checkAction(Intent intent, Context context)
    {
        if("com.android.sms.ndsns.MESSAGE_SENT".equals(intent.getAction()))
            handleSmsResult(intent, context);
    }

    private void handleSmsResult(Intent intent, Context context)
    {
        int i = getResultCode();
        context.unregisterReceiver(page.smsReceiver);
        if(i == -1)
        {
            if(page.smsParams.get("ReturnUrl") != null && page.smsTarget != null)
            {
                String s = page.baseUrl;
                String s1 = (String)page.smsParams.get("ReturnUrl");
                String s2 = page.buildUrl(s, s1);
                page.webView.loadUrl(s2);
            }
            if(page.reportPayResult)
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
