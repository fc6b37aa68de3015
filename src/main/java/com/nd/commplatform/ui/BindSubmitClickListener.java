/*
 * Submit handler for the bind form. It reads the account, password and email fields and lets
 * owner.checkInput accept or reject them. It lower-cases the account and uses the platform default
 * email when none was typed, then calls bindAccount with a LoginResultListener that handles the
 * outcome.
 */
package com.nd.commplatform.ui;

import android.view.View;

class BindSubmitClickListener implements View.OnClickListener {

	final ThirdPartyBindContent4 owner;

	BindSubmitClickListener(ThirdPartyBindContent4 tpbcontent4) {
		owner = tpbcontent4;
	}

	@Override
	public void onClick(View view) {
		String userName = owner.accountInput.getText().toString();
		String password = owner.codeInput.getText().toString();
		String email = owner.emailInput.getText().toString();
		if (owner.checkInput(userName, email, password)) {
			// The pendingText comparison below uses this lower-cased name.
			userName = userName.toLowerCase();
			if (email == null || email.length() == 0) {
				email = PlatformCore.getInstance().getDefaultEmail();
			}
			LoginResultListener loginresultlistener = new LoginResultListener(
					this, userName);
			// Loading is switched off, the callback is registered under key 2, then loading is
			// switched on for the request.
			owner.updateLoading(false);
			owner.addUniqueCallback(2, loginresultlistener, true);
			owner.updateLoading(true);

			// The fifth bindAccount argument is true only when the typed name equals the name
			// AccountNameListener stored in pendingText.
			if (ThirdPartyBindContent4.pendingText != null
					&& ThirdPartyBindContent4.pendingText
							.equals(userName))
				PlatformCore.getInstance()
						.bindAccount(userName,
								password,
								email,
								true,
								true,
								owner.getContext(),
								loginresultlistener);
			else
				PlatformCore.getInstance()
						.bindAccount(userName,
								password,
								email,
								true,
								false,
								owner.getContext(),
								loginresultlistener);
		}
	}

}
