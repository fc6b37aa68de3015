/*
 * Hosts the friend list with pinned headers, the section switcher and a blank view.
 * onFinishInflate finds these three child views. setup must then be called before setData or
 * setFilter, because it creates the SearchableListAdapter and wires in SectionListCallbacks and
 * SectionSwitcherListener. setData passes the sections to the adapter together with
 * SectionTitleProvider for sort keys and DataLoadListener for completion. These helper classes
 * read and change this panel's package-private fields directly.
 */
package com.nd.commplatform.friend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.nd.commplatform.ui.FriendSection;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.LayoutRes;
import com.nd.commplatform.ui.SearchableListAdapter;
import com.nd.commplatform.widget.NdListBlankView;

public class NdFriendSectionPanel extends RelativeLayout {

	FriendHeaderListView headerList;

	FriendSectionSwitcher switcher;
	NdListBlankView blankView;

	SearchableListAdapter adapter;

	ItemClickListener itemListener;

	LoadListener loadListener;

	public NdFriendSectionPanel(Context context) {
		super(context);
	}

	public NdFriendSectionPanel(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public NdFriendSectionPanel(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setup() {
		adapter = new SearchableListAdapter(super.getContext());
		adapter.setViewCallback(new SectionListCallbacks(this));
		headerList.setAdapter(adapter);

		// The header is inflated without being attached. The list measures, lays out and draws it
		// itself.
		LayoutInflater inflater = (LayoutInflater) super.getContext().getSystemService("layout_inflater");
		View invisibleHeader = inflater.inflate(LayoutRes.friendSectionHeader,
				this.headerList, false);

		headerList.setHeaderView(invisibleHeader);
		headerList.setOnScrollListener(adapter);

		switcher.setSectionListener(new SectionSwitcherListener(this));
	}

	public void setItemListener(ItemClickListener listener) {
		this.itemListener = listener;
	}

	public void setLoadListener(LoadListener listener) {
		this.loadListener = listener;
	}

	public void setFilter(String filterText) {
		this.adapter.setFilterText(filterText);
	}

	public void setData(FriendSection[] sections) {
		// onLoadStart fires before the data is handed over. onLoadFinish comes later from
		// DataLoadListener, once indexing ends.
		if (this.loadListener != null)
			this.loadListener.onLoadStart();
		blankView.showEmptyState(0);
		this.adapter.setItems(sections, new SectionTitleProvider(this),
				new DataLoadListener(this));
	}

	public void refresh() {
		if (this.adapter != null) {
			// Only cancels indexing that is in progress. Before setup there is no adapter, so the
			// call does nothing.
			this.adapter.cancelIndexing();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		headerList = (FriendHeaderListView) super.findViewById(IdRes.friendHeaderList);
		switcher = (FriendSectionSwitcher) super.findViewById(IdRes.sectionSwitcher);
		blankView = (NdListBlankView) super.findViewById(IdRes.listBlankView);
		blankView.showEmptyState(0);
		// Once the blank view is registered as the empty view, DataLoadListener and
		// SectionListCallbacks switch its message whenever they find an empty view set.
		headerList.setEmptyView(blankView);
	}

}
