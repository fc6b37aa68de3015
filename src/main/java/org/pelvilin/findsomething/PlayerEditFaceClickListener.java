/*
 * On a face button click, asks GameLogicJNI.ofcbc with the view id. If it returns true, the
 * listener plays sound 0 and refreshes that button's selected state.
 */
package org.pelvilin.findsomething;

import android.view.View;

class PlayerEditFaceClickListener implements View.OnClickListener {
	final PlayerEditViewActivity activity;

	PlayerEditFaceClickListener(PlayerEditViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (GameLogicJNI.ofcbc(view.getId())) {
			GameHelper.playSoundEffectId(0);
			((FaceChooseUIButton)view).refreshSelected();
		}
	}
}
