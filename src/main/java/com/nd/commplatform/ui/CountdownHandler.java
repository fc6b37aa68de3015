/*
 * Runs PhoneVerifyContent's resend countdown as a chain of one-second delayed messages.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.nd.commplatform.ui.StringRes;

final class CountdownHandler extends Handler {
	final PhoneVerifyContent            owner;
	
	CountdownHandler(PhoneVerifyContent owner) {
		this.owner = owner;
	}

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (owner.countdownSeconds > 0) {
            owner.countdownView.setText(owner.getContext()
                    .getString(StringRes.bindResendCountdown, owner.countdownSeconds));
            // The label shows the value from before the decrement, so starting from 40 it reads 40
            // down to 1, and the message handled at 0 ends the chain.
            owner.countdownHandler.sendMessageDelayed(new Message(), 1000);
            owner.countdownSeconds -= 1;
        } else {
            owner.sendCodeButton.setEnabled(true);
            owner.countdownView.setVisibility(View.INVISIBLE);
            // Resetting to 40 readies the next countdown without any further setup.
            owner.countdownSeconds = 40;
        }
    }

}
