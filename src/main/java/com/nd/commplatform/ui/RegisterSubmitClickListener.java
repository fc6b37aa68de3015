/*
 * Hands every click to the owner page's submitRegister; the clicked view plays no part.
 */
package com.nd.commplatform.ui;

import android.view.View;

/**
 * The register page's submit button.
 */
final class RegisterSubmitClickListener implements View.OnClickListener {
	final RegisterContent2 owner;

	RegisterSubmitClickListener(RegisterContent2 content) {
		owner = content;
	}

	@Override
	public void onClick(View v) {
		owner.submitRegister();
	}
}
