package com.nd.commplatform.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows come from owner.listResult, which must be set before the adapter asks for items.
 */
final class ListItemAdapter extends BaseListAdapter {
	final UserInfoFragment owner;

	ListItemAdapter(UserInfoFragment owner, Context context, int pageSize,
			int layoutId) {
		super(context, pageSize, layoutId);
		this.owner = owner;
	}

	@Override
	public Object createHolder(View v) {
		return createViewHolder(v);
	}

	@Override
	public void bindHolder(Object holder, int position) {
		bindViewHolder((ViewHolder) holder, position);
	}

	@Override
	public int getItemType(int position) {
		int ret = 0;
		ret = ((ListItemView) owner.listResult.getItems().get(position))
				.getType();
		return ret;
	}

	public void bindViewHolder(ViewHolder holder, int position) {
		ListItemView item = (ListItemView) owner.listResult.getItems().get(
				position);
		holder.nameView.setText(item.getTitle());
		// Only type 0 rows show the loaded icon. All other types show the placeholder.
		if (item.getType() == 0) {
			holder.iconView.setImageDrawable(owner.iconDrawable);
		} else {
			holder.iconView.setImageResource(DrawableRes.placeholderIcon);
		}
		holder.detailView.setText(item.getDetail());
	}

	public ViewHolder createViewHolder(View view) {
		ViewHolder holder = new ViewHolder(owner);
		holder.nameView = (TextView) view.findViewById(IdRes.nameText);
		holder.iconView = (ImageView) view.findViewById(IdRes.iconView);
		holder.detailView = (TextView) view.findViewById(IdRes.subText);
		return holder;
	}
}
