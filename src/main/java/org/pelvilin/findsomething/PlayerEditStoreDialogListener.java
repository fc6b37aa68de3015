/*
 * Dialog button that opens the store through GameLogicJNI.startStoreView(2). It ignores which
 * button was pressed and the activity it holds.
 */
package org.pelvilin.findsomething;

import android.content.DialogInterface;

class PlayerEditStoreDialogListener implements DialogInterface.OnClickListener {
	final PlayerEditViewActivity activity;

	PlayerEditStoreDialogListener(PlayerEditViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		GameLogicJNI.startStoreView(2);
	}
}
