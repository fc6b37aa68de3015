/*
 * Click handler that opens page 1007 through PageRouter with a null argument.
 */
package com.nd.commplatform.ui;

import android.view.View;

class SupportClickListener implements View.OnClickListener {

	final ThirdPartyBindContent4 owner;

	SupportClickListener(ThirdPartyBindContent4 tpbcontent4) {
		owner = tpbcontent4;
	}

	@Override
	public void onClick(View view) {
		PageRouter.showPage(1007, null);
	}

}
