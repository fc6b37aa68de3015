/*
 * Plays sound 0 and switches the player edit screen to tab 0. The sound is issued before the tab
 * changes.
 */
package org.pelvilin.findsomething;

import android.view.View;

class PlayerEditTab0ClickListener implements View.OnClickListener {
	final PlayerEditViewActivity activity;

	PlayerEditTab0ClickListener(PlayerEditViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GameHelper.playSoundEffectId(0);
		activity.selectTab(0);
	}
}
