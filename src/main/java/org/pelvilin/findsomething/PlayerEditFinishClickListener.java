/*
 * Plays sound 0 and then finishes the player edit activity. The sound call comes first, so it is
 * issued while the activity is still open.
 */
package org.pelvilin.findsomething;

import android.view.View;

class PlayerEditFinishClickListener implements View.OnClickListener {
	final PlayerEditViewActivity activity;
	PlayerEditFinishClickListener(PlayerEditViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GameHelper.playSoundEffectId(0);
		activity.finish();
	}
}
