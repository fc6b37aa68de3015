/*
 * Plays sound 0 and switches the player edit screen to tab 1. The listeners for tabs 0 and 2
 * follow the same pattern.
 */
package org.pelvilin.findsomething;

import android.view.View;

class PlayerEditTab1ClickListener implements View.OnClickListener {
	final PlayerEditViewActivity activity;

	PlayerEditTab1ClickListener(PlayerEditViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GameHelper.playSoundEffectId(0);
		activity.selectTab(1);
	}
}
