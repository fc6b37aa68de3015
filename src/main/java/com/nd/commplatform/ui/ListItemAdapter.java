/*
 * Binds rows of the owner's list: each row's type, title and time come from the item at that
 * position in owner.result. Rows of type 0 show the icon held in owner.draw, which
 * IconLoadCallback sets, and all other types show a fixed placeholder image.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows come from owner.result, which must be set before the adapter asks for items.
 */
final class ListItemAdapter extends BaseListAdapter {
	final UserInfoFragment owner;

	ListItemAdapter(UserInfoFragment owner, Context context, int pageSize,
			int layoutId) {
		super(context, pageSize, layoutId);
		this.owner = owner;
	}

	/**
	 * The base class works with untyped holders; createHolder and bindHolder forward to the typed
	 * versions below.
	 */
	@Override
	public Object createHolder(View v) {
		return createViewHolder(v);
	}

	@Override
	public void bindHolder(Object holder, int position) {
		bindViewHolder((ViewHolder) holder, position);
	}

	@Override
	public int viewTypeOf(int position) {
		int ret = 0;
		// The type read here also picks the icon in bindViewHolder, so the two must agree for a
		// row.
		ret = ((ListItemView) owner.result.getItems().get(position))
				.getType();
		return ret;
	}

	public void bindViewHolder(ViewHolder holder, int position) {
		ListItemView item = (ListItemView) owner.result.getItems().get(
				position);
		holder.titleView.setText(item.getContent());
		if (item.getType() == 0) {
			holder.iconView.setImageDrawable(owner.draw);
		} else {
			holder.iconView.setImageResource(DrawableRes.placeholderIcon);
		}
		holder.timeView.setText(item.getTime());
	}

	/**
	 * Finds the title, icon and time views of a row view and keeps them in a new ViewHolder for
	 * bindViewHolder to fill.
	 */
	public ViewHolder createViewHolder(View view) {
		ViewHolder holder = new ViewHolder(owner);
		holder.titleView = (TextView) view.findViewById(IdRes.nameText);
		holder.iconView = (ImageView) view.findViewById(IdRes.iconView);
		holder.timeView = (TextView) view.findViewById(IdRes.subText);
		return holder;
	}
}
