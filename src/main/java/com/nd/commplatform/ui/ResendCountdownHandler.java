/*
 * Runs RegisterContent's resend countdown as one-second delayed messages shown in statusView.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.nd.commplatform.ui.StringRes;

final class ResendCountdownHandler extends Handler {
	final RegisterContent            owner;
	
	ResendCountdownHandler(RegisterContent owner) {
		this.owner = owner;
	}

	@Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (owner.countdownSeconds > 0) {
            owner.statusView.setText(owner.getContext()
                    .getString(StringRes.resendCountdown, owner.countdownSeconds));
            // The next tick is posted before decrementing. From 40, the view reads 40 down to 1;
            // the message at 0 re-enables submitButton, hides statusView and resets the count to
            // 40.
            owner.countdownHandler.sendMessageDelayed(new Message(), 1000);
            owner.countdownSeconds -= 1;
        } else {
            owner.submitButton.setEnabled(true);
            owner.statusView.setVisibility(View.INVISIBLE);
            owner.countdownSeconds = 40;
        }
    }
}
