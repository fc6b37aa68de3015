/*
 * Routes a tapped menu row by the MenuItemInfo at that position. An order of 0 starts a web page
 * with the item's getIconUrl value, its title and the feedback web label. Any other order opens
 * the menu selection page with the same value and title.
 */
package com.nd.commplatform.ui;

import android.view.View;
import android.widget.AdapterView;

import com.nd.commplatform.entry.MenuItemInfo;

	final class MenuItemClickListener implements AdapterView.OnItemClickListener
	{
	    final FeedbackListContent owner;

        MenuItemClickListener(FeedbackListContent owner) {
            this.owner = owner;
        }
        
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                long id)
        {
            MenuItemInfo info = (MenuItemInfo) owner.feedbackMenuList.getItems().get(position);
            if (info.getOrder() == 0)
            {
                WebPageContent.startPageWithResult(owner.getContext(), info.getIconUrl(),
                        info.getTitle(), owner.getContext().getString(StringRes.feedbackWebLabel));
            }
            else 
            {
                FeedbackMenuContent.openMenuSelection(info.getIconUrl(), info.getTitle());
            }
        }
    }
