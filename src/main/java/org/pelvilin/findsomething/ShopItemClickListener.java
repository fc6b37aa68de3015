/*
 * Tries to unlock the clicked shop item through GameLogicJNI.oupc, using the view id as the item
 * index, and reacts to the result code with sounds and dialogs.
 */
package org.pelvilin.findsomething;

import android.view.View;

/**
 * when a shop item is clicked
 *
 */
class ShopItemClickListener implements View.OnClickListener
{
	final HelperViewActivity activity;
	
	ShopItemClickListener(HelperViewActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View view) {
		int tag = view.getId();
		
		// 0 means unlocked now, 1 means not enough coins, and any other value is treated as
		// already unlocked.
		int result = GameLogicJNI.oupc(tag);
		
		if (result == 0)
		{
			// success
			GameHelper.playSoundEffectId(201);
			
			// Stores the index and button before the dialog is shown; ItemUnlockDialogListener
			// reads selectedTab and lastButton.
			this.activity.selectedTab = tag;
			this.activity.lastButton = (ShopItemButton)view;
			this.activity.showUnlockedDialog();
			// A non-empty string from isMissionFinish is shown as a message; an empty one shows
			// nothing.
			String str=NativeInfo.isMissionFinish(17);
			if(str.length()>0)
			{
				this.activity.showMessage(str);
			}
		}
		else
		{
			if (result == 1)
			{
				// not enough coin
				GameHelper.playSoundEffectId(1);
				this.activity.showNotEnoughCoinDialog();
			}
			else
			{
				// already unlocked
				GameHelper.playSoundEffectId(1); 			
				this.activity.showMessage(GameHelper.getLocaleString("This one is unlocked!"));
			}
		}
	}
}
