/*
 * Row adapter for a ViewController's feedback items. createHolder2 finds the title, summary and
 * state text views in each row. bindView fills them from the FeedbackItem at that position in
 * owner.items, and the state text is the owner's title for the item's type.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

	final class FeedbackTypeAdapter extends HolderArrayAdapter
	{
	    final ViewController owner;

		FeedbackTypeAdapter(ViewController owner, Context context, int itemResId)
		{
			super(context, itemResId);
			this.owner = owner;
		}

		@Override
		public Object createHolder(View view)
		{
			return createHolder2(view);
		}

		public void bindView(FeedbackHomeHolder holder, int position)
		{
			FeedbackItem info = (FeedbackItem) owner.items.get(position);
			holder.titleView.setText(info.getTitle()); 
			holder.summaryView.setText(info.getSummary());
			holder.arrowView.setText(owner.getTitleAt(info.getType()));
			// Type 0 gets the default state colour and every other type the alternate colour, so
			// each bind sets a colour and a reused row never keeps the one from its last item.
			if (info.getType() == 0)
			{
				holder.arrowView.setTextColor(owner.getResources().getColor(
						ColorRes.feedbackStateDefault));
			}
			else
			{
				holder.arrowView.setTextColor(owner.getResources().getColor(
						ColorRes.feedbackStateOther));
			}
		}

		@Override
		public void bindView(Object holder, int position) {
			bindView((FeedbackHomeHolder) holder, position);
		}

        public FeedbackHomeHolder createHolder2(View view) {
            FeedbackHomeHolder holder = new FeedbackHomeHolder(owner);
			holder.titleView = (TextView) view
					.findViewById(IdRes.feedbackTitle);
			holder.summaryView = (TextView) view
					.findViewById(IdRes.feedbackSummary);
			holder.arrowView = (TextView) view
					.findViewById(IdRes.feedbackState);
			return holder;
		}
	}
