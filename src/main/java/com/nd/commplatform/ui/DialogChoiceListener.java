/*
 * Applies a pick from the choice dialog by storing the index, showing that choice as the title and
 * passing the extras in owner.adapter, which SpinnerDataCallback fills, to selectItemByType.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DialogChoiceListener implements DialogInterface.OnClickListener {
	final SubmitFragment owner;

	DialogChoiceListener(SubmitFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.selectedIndex = which;
		owner.titleText.setText(owner.choices[owner.selectedIndex]);
		owner.selectItemByType(owner.adapter.getExtras(), owner.selectedIndex);
		dialog.cancel();
	}
}
