/*
 * Opens page 1112 for firstButton and page 1107 for secondButton through PageRouter; clicks on any
 * other view do nothing.
 */
package com.nd.commplatform.ui;

import android.view.View;

class ActionPanelClickListener implements View.OnClickListener {

	final ActionPanelContent owner;

	ActionPanelClickListener(ActionPanelContent actionPanelContent) {
		this.owner = actionPanelContent;
	}

	@Override
	public void onClick(View v) {
		if (v == this.owner.firstButton)
			PageRouter.showPage(1112, null);
		else if (v == this.owner.secondButton)
			PageRouter.showPage(1107, null);
	}
}
