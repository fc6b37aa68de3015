/*
 * Dialog button handler: while free coins are locked it opens the reward wall, otherwise it
 * switches HelperViewActivity to tab index 2.
 */
package org.pelvilin.findsomething;

import android.content.DialogInterface;

class RewardWallDialogListener implements DialogInterface.OnClickListener {
	final HelperViewActivity activity;

	RewardWallDialogListener(HelperViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (GameLogic.isFreeCoinLocked())
		{
			GameHelper.showRewardWall();
		} else
		{
			this.activity.selectTab(2);
		}
	}
}
