/*
 * On click, marks the owner as needing a refresh and saves any loaded feedback menu through
 * PlatformCore. Only then does it open the main page, so the save comes before navigation.
 */
package com.nd.commplatform.ui;

import android.view.View;

	final class MenuClickListener implements View.OnClickListener
	{
	    final FeedbackListContent owner;

        MenuClickListener(FeedbackListContent owner) {
            this.owner = owner;
        }
        
        @Override
        public void onClick(View v)
        {
            owner.needsRefresh = true;
            if (owner.feedbackMenuList != null) {
                PlatformCore.getInstance().saveFeedbackMenu(owner.getContext(), owner.feedbackMenuList);
            }

            ViewController.openMainPage();
        }
    }
