/*
 * Shows the link list controller's rows as recycled user items, each bound through a
 * UserNameBinding, and opens rows lazily. The row state decides the display. State 0 asks the
 * controller to open the row and marks it pending, and state 1 shows a cleared item. State 2 binds
 * the loaded info and makes the view clickable through the controller.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.nd.commplatform.widget.NdUserListItem;

final class UserListAdapter extends ArrayAdapter<Object> {
	/**
	 * Must be set before the adapter is used, because getCount and getView dereference it.
	 */
	LinkListController host;
	protected UserListAdapter(Context context) {
		super(context, 0);
	}

	@Override
	public int getCount() {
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
			item.setTag(new UserListItemHolder(item, new UserNameBinding(this)));
			view = item;
		}
		view.setOnClickListener(null);
		UserListItemHolder holder = (UserListItemHolder) view.getTag();
		holder.setPosition(position);
		holder.setBusy(false);
		UserRow row = host.getRow(position);
		if (row.state == 0) {
			host.openRow(host.rows.get(position));
			holder.clearItem();
			row.state = 1;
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
