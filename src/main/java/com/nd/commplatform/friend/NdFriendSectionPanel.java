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

	public NdFriendSectionPanel(Context paramContext) {
		super(paramContext);
	}

	public NdFriendSectionPanel(Context paramContext,
			AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public NdFriendSectionPanel(Context paramContext,
			AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	/**
	 * Call after inflation, since the child views come from onFinishInflate. Also call before
	 * setFilter or setData, which use adapter without a null check.
	 */
	public void setup() {
		adapter = new SearchableListAdapter(super.getContext());
		adapter.setViewCallback(new SectionListCallbacks(this));
		headerList.setAdapter(adapter);

		LayoutInflater localLayoutInflater = (LayoutInflater) super.getContext().getSystemService("layout_inflater");
		// Inflated with headerList for layout params but not attached. FriendHeaderListView draws
		// it itself.
		View invisibleHeader = localLayoutInflater.inflate(LayoutRes.friendSectionHeader,
				this.headerList, false);

		headerList.setHeaderView(invisibleHeader);
		headerList.setOnScrollListener(adapter);

		switcher.setSectionListener(new SectionSwitcherListener(this));
	}

	public void setItemListener(ItemClickListener paramItemClickListener) {
		this.itemListener = paramItemClickListener;
	}

	public void setLoadListener(LoadListener paramLoadListener) {
		this.loadListener = paramLoadListener;
	}

	public void setFilter(String paramString) {
		this.adapter.setFilterText(paramString);
	}

	/**
	 * onLoadStart fires before indexing starts. DataLoadListener.onIndexed reports the matching
	 * finish.
	 */
	public void setData(FriendSection[] paramArrayOfParty) {
		if (this.loadListener != null)
			this.loadListener.onLoadStart();
		// Show the initial blank state while the new items are indexed.
		blankView.showEmptyState(0);
		this.adapter.setItems(paramArrayOfParty, new SectionTitleProvider(this),
				new DataLoadListener(this));
	}

	public void refresh() {
		// Does nothing before setup has created the adapter.
		if (this.adapter != null) {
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
		// blankView becomes the list's empty view, so it shows whenever the list has no rows.
		headerList.setEmptyView(blankView);
	}

}
