package com.nd.commplatform.ui;

import android.view.View;

class SecondButtonClickListener implements View.OnClickListener {

	final ExitPanelLayout owner;

	SecondButtonClickListener(ExitPanelLayout exitpanellayout) {
		owner = exitpanellayout;
	}

	@Override
	public void onClick(View view) {
		// Destroys the exit panel content. The view argument is ignored.
		owner.destroyContent();
	}
}
