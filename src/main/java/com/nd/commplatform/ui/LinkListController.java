/*
 * Wraps a list of SummaryItem entries as LinkRow rows and, on a click, opens the profile for the
 * clicked row's id. Row order matches the source list, so a holder's position indexes rows
 * directly.
 */
package com.nd.commplatform.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class LinkListController implements View.OnClickListener {
	ListView listView;
	ArrayAdapter adapter;
	
	private List sourceItems;
	List rows = new ArrayList();

	public LinkListController(ListView listView, List sourceItems) {
		this.listView = listView;
		setItems(sourceItems);
	}
	
	/**
	 * Appends to rows without clearing it; a null list adds nothing.
	 */
	private void setItems(List items) {
		sourceItems = items;
		if (sourceItems == null) {
			return;
		}
		
		int size = sourceItems.size();
		
		for (int i = 0; i < size; i++) {
			LinkRow row = new LinkRow();
			row.item = (SummaryItem)sourceItems.get(i);
			rows.add(row);
		}
	}
	
	private LinkRow getRow(int position) {
		return (LinkRow)rows.get(position);
	}
	
	/**
	 * Requests user info for the row's id, with LinkInfoCallback receiving the result.
	 */
	private void openRow(LinkRow row) {
		PlatformCore transport = PlatformCore.getInstance();
		LinkInfoCallback callback = new LinkInfoCallback(this);
		transport.getUserInfo(
				row.item.getId(),
				1,
				listView.getContext(), callback);
	}
	
	@Override
	public void onClick(View v) {
		UserListItemHolder holder = (UserListItemHolder)v.getTag();
		// Clicks are ignored until the holder reports loaded, so a row that still shows its
		// placeholder does nothing.
		if (holder != null && holder.isLoaded()) {
			LinkRow row = getRow(holder.getPosition());
			UserProfileHelper.open(row.item.getId());
		}
	}
}
