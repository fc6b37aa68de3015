/*
 * Builds and shows the quit confirmation dialog on Cocos2dxActivity.instance, with every text run
 * through GameHelper.getLocaleString. It creates a dialog, so it must run on the UI thread.
 */
package org.pelvilin.findsomething;

import android.app.AlertDialog;

import org.cocos2dx.lib.Cocos2dxActivity;

class QuitGameDialogRunnable implements Runnable {
	QuitGameDialogRunnable() {
	}

	@Override
	public void run() {
		new AlertDialog.Builder(Cocos2dxActivity.instance).setTitle(GameHelper.getLocaleString("Quit Game")).setMessage(GameHelper.getLocaleString("Are you sure you want to quit game?")).setNegativeButton(GameHelper.getLocaleString("Cancel"), new QuitDialogCancelListener(this)).setPositiveButton(GameHelper.getLocaleString("OK"), new QuitDialogConfirmListener(this)).create().show();
	}
}
