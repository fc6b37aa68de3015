/*
 * Routes a skill upgrade click by the result code that GameLogicJNI.osubc returns for the button's
 * id. Each code picks its own sound and follow-up on the activity.
 */
package org.pelvilin.findsomething;

import android.view.View;

class PlayerEditSkillClickListener implements View.OnClickListener {
	final PlayerEditViewActivity activity;

	PlayerEditSkillClickListener(PlayerEditViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View skill) {
		int index = GameLogicJNI.osubc(skill.getId());
		// Code 0: plays sound 200, refreshes the button, then shows the mission 15 message when
		// there is one.
		if (index == 0) {
			GameHelper.playSoundEffectId(200);
			((SkillUpdateUIButton)skill).refresh();
			String message = NativeInfo.isMissionFinish(15);
			// An empty string means there is nothing to show. isMissionFinish must not return null
			// here.
			if (message.length() > 0) {
				activity.showMessage(message);
			}
		} else if (index == 1) {
			GameHelper.playSoundEffectId(1);
			activity.showNotEnoughCoinDialog();
		} else {
			GameHelper.playSoundEffectId(1);
			activity.showSkillMaxLevel();
		}
	}
}
