/*
 * Opens the FAQ entry for a tapped row, using the TextInfo at the same position in the owner's
 * menuModel items, so the row order must match that list.
 */
package com.nd.commplatform.ui;

import android.view.View;
import android.widget.AdapterView;

	final class FeedbackItemClickListener implements AdapterView.OnItemClickListener {
		    final FeedbackMenuContent owner;
	
	        FeedbackItemClickListener(FeedbackMenuContent owner) {
	            this.owner = owner;
	        }

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id)
		{
			FeedbackFaqContent.openFaq((TextInfo) owner.menuModel.getItems().get(position));
		}
	}
