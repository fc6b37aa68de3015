/*
 * On click, passes the current text of the login page's account field to
 * RegisterContent.setAccount; the clicked view is not used.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ClipboardCopyListener implements View.OnClickListener {
	final com.nd.commplatform.ui.AccountLoginContent owner;

	/**
	 * 构造方法
	 */
	ClipboardCopyListener(final com.nd.commplatform.ui.AccountLoginContent loginContent) {
		owner = loginContent;
	}

	@Override
    public final void onClick(final View view) {
		RegisterContent.setAccount(owner.accountInput.getText().toString());
	}

}
