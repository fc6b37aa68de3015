/*
 * Row adapter for the feedback menu of a FeedbackListContent. createHolder4 finds the title view
 * of each row, and bindView sets it from the MenuItemInfo at that position in
 * owner.feedbackMenuList. The generic overrides cast and delegate to the typed methods, and
 * positions index straight into the list, so the adapter count must not exceed its size.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.entry.MenuItemInfo;

	final class MenuAdapter extends HolderArrayAdapter
	{
	    final FeedbackListContent owner;

		MenuAdapter(FeedbackListContent owner, Context context, int itemResId)
		{
			super(context, itemResId);
			this.owner = owner;
		}

		@Override
		public Object createHolder(View view)
		{
			return createHolder4(view);
		}

		public void bindView(FeedbackListHolder holder, int position)
		{
			MenuItemInfo info = (MenuItemInfo) owner.feedbackMenuList.getItems().get(position);
			holder.titleView.setText(info.getTitle());
		}
		
		@Override
		public void bindView(Object holder, int position)
		{
			bindView((FeedbackListHolder) holder, position);
		}

        public FeedbackListHolder createHolder4(View view) {
            FeedbackListHolder holder = new FeedbackListHolder(owner);
            holder.titleView = (TextView) view
                    .findViewById(IdRes.itemTitle);
            return holder;
        }
    }
