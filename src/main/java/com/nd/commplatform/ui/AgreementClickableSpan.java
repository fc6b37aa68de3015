/*
 * A clickable text span that asks PageRouter to show page 1007, passing null as its arguments.
 */
package com.nd.commplatform.ui;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The agreement's name in the register page's text, a link to the agreement page (1007).
 */
final class AgreementClickableSpan extends ClickableSpan {
	final RegisterContent2 owner;

	AgreementClickableSpan(RegisterContent2 content) {
		owner = content;
	}

	@Override
	public void onClick(View widget) {
		PageRouter.showPage(1007, null);
	}
}
