/*
 * Key listener for a PhoneVerifyContent dialog: returning true consumes KEYCODE_BACK so the
 * dialog's default back handling does not run, while any other key returns false and passes
 * through.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
	final PhoneVerifyContent            owner;
	
	BackKeyListener(PhoneVerifyContent owner) {
		this.owner = owner;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    	boolean result = false;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            result = true;
            break;
        }
        return result;
    }
}
