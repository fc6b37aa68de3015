/*
 * Opens the reply page for a tapped row, passing the id of the FeedbackItem at that position in
 * the owner's items to UserInfoFragment.openReply.
 */
package com.nd.commplatform.ui;

import android.view.View;
import android.widget.AdapterView;

	final class FeedbackTypeItemClickListener implements AdapterView.OnItemClickListener
	{
	    final ViewController owner;

        FeedbackTypeItemClickListener(ViewController owner) {
            this.owner = owner;
        }
        
        @Override
        @SuppressWarnings("rawtypes")
        public void onItemClick(AdapterView parent, View view, int position,
                long id)
        {
            UserInfoFragment.openReply(((FeedbackItem) owner.items
                    .get(position)).getId());
        }
    }
