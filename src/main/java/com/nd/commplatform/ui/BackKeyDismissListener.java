/*
 * Dialog key listener that consumes the back key, so back presses do not dismiss the dialog; every
 * other key is left to default handling.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    final FriendPageView owner;

    BackKeyDismissListener(FriendPageView view) {
        this.owner = view;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
			return true;
		default:
			return false;
		}
    }
}
