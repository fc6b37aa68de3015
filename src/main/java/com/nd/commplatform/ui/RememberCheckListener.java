/*
 * Checkbox listener that copies the checked state into owner.agreed first, so updateButtonState
 * reads the new value.
 */
package com.nd.commplatform.ui;

import android.widget.CompoundButton;

class RememberCheckListener implements
		CompoundButton.OnCheckedChangeListener {

	final ThirdPartyBindContent4 owner;

	RememberCheckListener(ThirdPartyBindContent4 tpbcontent4) {
		owner = tpbcontent4;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		owner.agreed = flag;
		owner.updateButtonState();
	}

}
