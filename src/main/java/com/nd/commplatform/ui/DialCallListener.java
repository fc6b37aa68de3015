/*
 * Confirm-button handler for the call dialog. It builds a tel URI from the text passed in by
 * CallPhoneClickListener2 and starts an ACTION_CALL intent from PageRouter's current activity.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DialCallListener implements DialogInterface.OnClickListener {
    final String phoneNumber;

    final CallPhoneClickListener2 listener;

    DialCallListener(CallPhoneClickListener2 listener, String qq) {
        this.listener = listener;
        phoneNumber = qq;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(new StringBuilder().append("tel://").append(phoneNumber).toString());
        Intent it = new Intent("android.intent.action.CALL", uri);
        PageRouter.getCurrentActivity().startActivity(it);
    }
}
