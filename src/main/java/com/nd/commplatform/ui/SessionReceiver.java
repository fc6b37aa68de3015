/*
 * Broadcast receiver for the SMS-sent action used by BuyWebContent. On each matching broadcast it
 * unregisters itself and reads the result code set by the sender. On success it loads the return
 * URL and, for a pay-after-recharge flow, records a pay callback entry. Any other result shows a
 * failure toast.
 */
package com.nd.commplatform.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SessionReceiver extends BroadcastReceiver {

    final BuyWebContent content;

    SessionReceiver(BuyWebContent content) {
        this.content = content;
    }

    private void dispatchSmsSent(Intent intent, Context context) {
        if ("com.android.sms.ndsns.MESSAGE_SENT".equals(intent.getAction())) {
            handleSmsResult(intent, context);
        }
    }

    private void handleSmsResult(Intent intent, Context context) {
        // -1 is Activity.RESULT_OK, the sender's success code; every other value takes the default
        // branch.
        int resultCode = getResultCode();
        // Unregistering on the first result means a later broadcast reaches this instance only if
        // BuyWebContent registers it again.
        context.unregisterReceiver(content.sessionReceiver);
        switch (resultCode) {
            case -1:
                String n_back_url = (String) content.headers.get("ReturnUrl");
                // Needs both a ReturnUrl header and a webViewClient; resolveUrl combines the
                // page's current url with the return value before loadOrder loads it.
                if (n_back_url != null && content.webViewClient != null) {
                    String finalUrl = content.resolveUrl(content.url, n_back_url);
                    content.loadOrder.loadUrl(finalUrl);
                }

                if (content.payAfterRecharge) {
                    PayCallbackHolder.putEntry(2, -6004);
                }
                break;
            case 2:
            case 4:
            default:
                ToastHelper.showToast(context, context.getString(Res.StringRes.smsSendFailed));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.android.sms.ndsns.MESSAGE_SENT")) {
            dispatchSmsSent(intent, context);
            return;
        }
    }
}
