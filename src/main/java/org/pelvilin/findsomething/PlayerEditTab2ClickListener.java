/*
 * Plays sound 0 and switches the player edit screen to tab 2, in the same order as the other tab
 * listeners.
 */
package org.pelvilin.findsomething;

import android.view.View;

class PlayerEditTab2ClickListener implements View.OnClickListener {
	final PlayerEditViewActivity activity;

	PlayerEditTab2ClickListener(PlayerEditViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GameHelper.playSoundEffectId(0);
		activity.selectTab(2);
	}
}
