/*
 * Row adapter for a FeedbackMenuContent. createHolder finds the title view in each row, and
 * bindView sets it from the title of the TextInfo at that position in owner.menuModel. The untyped
 * overrides cast and delegate to the typed versions, so every holder passed back must have come
 * from createHolder.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

	final class FeedbackListAdapter extends HolderArrayAdapter
	{
	    final FeedbackMenuContent owner;

		FeedbackListAdapter(FeedbackMenuContent owner, Context context, int itemResId)
		{
			super(context, itemResId);
			this.owner = owner;
		}

		@Override
		public Object createHolder(View view)
		{
			return createHolder3(view);
		}

		public void bindView(FeedbackMenuHolder holder, int position)
		{
			TextInfo info = (TextInfo) owner.menuModel.getItems().get(position);
			holder.titleView.setText(info.getTitle());
		}

		@Override
		public void bindView(Object holder, int position) {
			bindView((FeedbackMenuHolder) holder, position);
		}

        public FeedbackMenuHolder createHolder3(View view) {
            FeedbackMenuHolder holder = new FeedbackMenuHolder(owner);
			holder.titleView = (TextView) view
					.findViewById(IdRes.itemTitle);
			return holder;
		}
	}
