/*
 * Enables the register page's submit button while the agreement box is checked and disables it
 * when unchecked.
 */
package com.nd.commplatform.ui;

import android.widget.CompoundButton;

/**
 * Registration is possible only while the agreement is accepted.
 */
final class AgreeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final RegisterContent2 owner;

	AgreeCheckedChangeListener(RegisterContent2 content) {
		owner = content;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		owner.findViewById(IdRes.register_submit).setEnabled(isChecked);
	}
}
