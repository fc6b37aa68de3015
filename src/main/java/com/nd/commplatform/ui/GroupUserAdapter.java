/*
 * Shows the controller's row list as recycled user list items and drives lazy loading of user
 * info. The state of each row picks what is shown. State 0 marks the row pending and calls the
 * controller's loadMore, and state 1 shows a cleared item. State 2 binds the loaded info and makes
 * the controller the click listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.nd.commplatform.widget.NdUserListItem;

final class GroupUserAdapter extends ArrayAdapter<Object> {
	final TaggedImageListController host;
	GroupUserAdapter(TaggedImageListController controller, Context context, int resource, int textViewResourceId) {
		super(context, resource, textViewResourceId);
		host = controller;
	}
	@Override
	public int getCount() {
		// A null row list counts as zero rows.
		return (host.rows != null) ? host.rows.size() : 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Context context = host.listView.getContext();
		if (view == null) {
			NdUserListItem item = (NdUserListItem) ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(Res.LayoutRes.user_list_item, null);
			item.setBackgroundResource(Res.DrawableRes.list_item_background);
			item.setTag(new UserListItemHolder(item, new GroupUserBinding(this)));
			view = item;
		}
		// Removes any click listener left on a recycled view, so rows that have not loaded stay
		// unclickable.
		view.setOnClickListener(null);
		UserListItemHolder holder = (UserListItemHolder) view.getTag();
		holder.setPosition(position);
		holder.setBusy(false);
		GroupUserRow row = host.getRow(position);
		if (row.state == 0) {
			// Set before loadMore, so that redraws of this row while the request runs do not ask
			// again.
			row.state = 1;
			host.loadMore();
			holder.clearItem();
		}
		else if (1 == row.state) {
			holder.clearItem();
		}
		else if (2 == row.state) {
			holder.setBusy(true);
			holder.bind(row);
			view.setOnClickListener(host);
		}
		return view;
	}
}
