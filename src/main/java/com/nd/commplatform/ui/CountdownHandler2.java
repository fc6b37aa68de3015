/*
 * Runs ForgotPasswordContent's resend countdown as a chain of one-second delayed messages, ending
 * by re-enabling sendButton.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.nd.commplatform.ui.StringRes;

final class CountdownHandler2 extends Handler {
	final ForgotPasswordContent            owner;
	
	CountdownHandler2(ForgotPasswordContent owner) {
		this.owner = owner;
	}

	 @Override
	    public void handleMessage(Message msg) {
	        super.handleMessage(msg);
	        if (owner.countdownSeconds > 0) {
	            owner.countdownView.setText(owner.getContext()
	                    .getString(StringRes.resendCountdown, owner.countdownSeconds));
	            // Each tick schedules the next before decrementing, and the label shows the
	            // pre-decrement value. A count of 3 displays 3, 2, 1, and the fourth message
	            // re-enables the button.
	            owner.countdownHandler.
	            sendMessageDelayed(new Message(), 1000);
	            owner.countdownSeconds -= 1;
	        } else {
	            owner.sendButton.setEnabled(true);
	            owner.countdownView.setVisibility(View.INVISIBLE);
	            // Restores the 40-second start for the next countdown.
	            owner.countdownSeconds = 40;
	        }
	    }
}
