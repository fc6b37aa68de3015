/*
 * Opens page 1007 through PageRouter, with no argument data, on every click.
 */
package com.nd.commplatform.ui;

import android.view.View;

/**
 * The register page's agreement text opens the agreement page (1007).
 */
final class AgreementClickListener implements View.OnClickListener {
	final RegisterContent2 owner;

	AgreementClickListener(RegisterContent2 content) {
		owner = content;
	}

	@Override
	public void onClick(View v) {
		PageRouter.showPage(1007, null);
	}
}
