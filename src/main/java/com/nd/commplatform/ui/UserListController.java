/*
 * Feeds a non-scrolling user list. The constructor wraps each SummaryItem as a UserRow, the
 * adapter hooks create and fill item holders, and loadNextPage fetches info for up to ten unloaded
 * rows per call. Rows in state 2 show as loaded; the others show a loading placeholder and ignore
 * clicks.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.uap.widget.NdNonScrollListAdapter;
import com.nd.commplatform.uap.widget.NdNonScrollListView;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdUserListItem;

import java.util.ArrayList;
import java.util.List;

public class UserListController implements View.OnClickListener, NdNonScrollListAdapter.NdNonScrollListItemAdapter {
	private List sourceItems;
	NdNonScrollListView listView;
	NdNonScrollListAdapter adapter;
	List rows = new ArrayList();
	NdFrameInnerContent frame;

	public UserListController(NdFrameInnerContent frame, NdNonScrollListView listView, List items) {
		this.frame = frame;
		this.listView = listView;
		buildRows(items);
	}
	
	final void loadNextPage() {
		List urls = new ArrayList();
		List rows = this.rows;
		int size = rows.size();
		
		// 每次最多请求10个未加载的条目
		for (int i = 0; i < size; i++) {
			UserRow row = (UserRow)rows.get(i);
			// Loaded rows are skipped; e.g. with 15 rows and the first ten loaded, rows 10 through
			// 14 are requested.
			if (row.state == 2) {
				continue;
			}
			if (urls.size() >= 10) {
				break;
			}
			urls.add(row.item.getId());
		}
		
		// When nothing is left, a NoMoreItemsTask is queued through post to run on the UI thread,
		// and the list is made visible instead of sending a request.
		if (urls.size() <= 0) {
			listView.post(new NoMoreItemsTask(this));
			listView.setVisibility(View.VISIBLE);
			
			return;
		}
		
		UserListInfoCallback callback = new UserListInfoCallback(this);
		frame.setLoading(true);
		frame.registerListener(callback);
		PlatformCore.getInstance().getUserInfoList(
				urls,
				true, false, false, 
				listView.getContext(), callback);
	}
	
	private void buildRows(List items) {
		sourceItems = items;
		if (sourceItems == null) {
			return;
		}
		
		int size = sourceItems.size();
		
		for (int i = 0; i < size; i++) {
			UserRow row = new UserRow();
			row.item = (SummaryItem)sourceItems.get(i);
			rows.add(row);
		}
	}
	
	@Override
	public Object createHolder(View view) {
		return new UserListItemHolder((NdUserListItem)view, new UserItemClickListener(this));
	}

	@Override
	public void bindHolder(Object holder, Object data) {
		UserListItemHolder h = (UserListItemHolder)holder;
		UserRow row = (UserRow)data;
		// Only loaded rows get their data and the loaded mark that onClick checks; the others show
		// a placeholder.
		if (2 == row.state) {
			h.setLoaded(true);
			h.bind(row);
		} else {
			h.showLoading();
		}
	}

	@Override
	public void onClick(View v) {
		UserListItemHolder holder = (UserListItemHolder)v.getTag();
		if (holder != null && holder.isLoaded()) {
			// The holder position indexes rows directly, since rows follow the source order.
			UserRow row = (UserRow)rows.get(holder.getPosition());
			UserProfileHelper.open(row.item.getId());
		}
	}
}
