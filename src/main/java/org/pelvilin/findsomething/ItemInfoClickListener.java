package org.pelvilin.findsomething;

import android.view.View;

/**
 * when an item info is clicked
 * 
 *
 */
class ItemInfoClickListener implements View.OnClickListener {
	final HelperViewActivity activity;

	ItemInfoClickListener(HelperViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Result 0 plays sound 200 and result 1 shows the coin dialog. Any other result does
		// nothing.
		int result = GameLogicJNI.obic(view.getId());
		if (result == 0) {
			// success
			GameHelper.playSoundEffectId(200);
		} else
			if (result == 1)
			{
				// not enough coin
				GameHelper.playSoundEffectId(1);
				this.activity.showNotEnoughCoinDialog();
			} else
			{
				// already done
			}
	}
}
