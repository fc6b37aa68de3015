/*
 * OK button of the quit dialog. It ends the whole process through
 * Cocos2dxActivity.terminateProcess rather than only closing the dialog or an activity.
 */
package org.pelvilin.findsomething;

import android.content.DialogInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

class QuitDialogConfirmListener implements DialogInterface.OnClickListener {
	final QuitGameDialogRunnable owner;

	QuitDialogConfirmListener(QuitGameDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Cocos2dxActivity.terminateProcess();
	}
}
