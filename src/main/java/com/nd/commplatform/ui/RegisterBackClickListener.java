/*
 * A click closes the current page through PageRouter, passing no action data.
 */
package com.nd.commplatform.ui;

import android.view.View;

/**
 * The register page's back button closes the page.
 */
final class RegisterBackClickListener implements View.OnClickListener {
	final RegisterContent2 owner;

	RegisterBackClickListener(RegisterContent2 content) {
		owner = content;
	}

	@Override
	public void onClick(View v) {
		PageRouter.closeView((ActionData) null);
	}
}
