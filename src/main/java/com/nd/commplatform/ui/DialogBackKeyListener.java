package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
	final UserInfoFragment owner;

	DialogBackKeyListener(UserInfoFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		boolean ret = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Consume the back key so it does not close the dialog.
			ret = true;
			break;
		default:
			break;
		}
		return ret;
	}
}
