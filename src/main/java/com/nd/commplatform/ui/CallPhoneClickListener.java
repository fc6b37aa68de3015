/*
 * Dialog button handler that places a phone call to the stored number with ACTION_CALL, which
 * dials at once rather than opening the dialer.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CallPhoneClickListener implements DialogInterface.OnClickListener {
	final SubmitFragment owner;
	final String phoneNumber;

	CallPhoneClickListener(SubmitFragment owner, String phoneNumber) {
		this.owner = owner;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent phoneIntent = new Intent("android.intent.action.CALL", Uri
				.parse("tel://" + phoneNumber));
		// The call is started from the router's current activity, not from the dialog that was
		// clicked.
		Activity activity = PageRouter.getCurrentActivity();
		activity.startActivity(phoneIntent);
	}
}
