/*
 * On a confirm click, passes the view id to GameLogicJNI.ofcbc. Only when it returns true does the
 * listener play sound 0 and make the activity refresh its face selection.
 */
package org.pelvilin.findsomething;

import android.view.View;

class PlayerEditConfirmClickListener implements View.OnClickListener {
	final PlayerEditViewActivity activity;

	PlayerEditConfirmClickListener(PlayerEditViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (GameLogicJNI.ofcbc(view.getId())) {
			GameHelper.playSoundEffectId(0);
			activity.refreshFaceSelection();
		}
	}
}
