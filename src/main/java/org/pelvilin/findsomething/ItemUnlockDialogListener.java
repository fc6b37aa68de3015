/*
 * On a dialog button click, queries the icon id for HelperViewActivity.instance.selectedTab, then
 * redraws lastButton with its reloaded done state.
 */
package org.pelvilin.findsomething;

import android.content.DialogInterface;

class ItemUnlockDialogListener implements DialogInterface.OnClickListener {
	final HelperViewActivity activity;

	ItemUnlockDialogListener(HelperViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		NativeInfo.getMyIconIdByItemIndex(
				HelperViewActivity.instance.selectedTab);
		this.activity.lastButton.refreshAlreadyDone();
	}
}
