/*
 * Lists the user's pay records page by page. A ListController, attached on each show, drives the
 * loading and calls back into this class as its ListCallback to create and bind the item, blank
 * and footer views and to fetch pages. loadPage requests records from PlatformCore through a
 * RecordPageCallback. A tap on a row opens the detail page, with the record carried in a 1001
 * action.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdPayRecord;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdPayRecordListItem;

public class PayRecordListContent extends NdFrameInnerContent implements
		ListCallback {
	ListController listLoader;

	private ListPagingState pageState;
	
	private ListView listView;

	public PayRecordListContent(Context context) {
		super(context);
		listLoader = new ListController();
		pageState = new ListPagingState();
	}

	@Override
	protected View createView(LayoutInflater layoutInflater) {
		listView = (ListView) layoutInflater.inflate(LayoutRes.payRecordList,null, false);
		return listView;
	}

	@Override
	protected void initContent() {

		headerVisible = true;
		backVisible = true;
		title = getContext().getString(RS.payRecordListTitle);
		rightButtonVisible = false;
		rightButtonText = null;

		rightButtonListener = null;
		bottomBarVisible = false;
		scrollable = false;
	}

	@Override
	protected void onContentViewCreated(View contentView) {

	}

	@Override
	protected void onContentChanged(boolean visibility, int state) {
		if (visibility) {
			// The controller is attached again on every show before load starts fetching.
			listLoader.attach(super.getContext(), listView, this, pageState);
			listLoader.load();
		}
	}

	@Override
	public void bindBlankView(View blankView, int state) {
		((NdListBlankView) blankView).showMessage(RS.payRecordListEmpty);
	}

	@Override
	public void bindFooterView(View lvFooterView, int state, int callNum, boolean loading) {
		((NdListViewFooter) lvFooterView).setLoading(loading);
	}

	@Override
	public void resetItem(ItemHolder itemHolder) {
		((RecordItemHolder) itemHolder).reset();
	}

	public void bindItem(ItemHolder itemHolder, NdPayRecord payRecord) {
		RecordItemHolder holder = (RecordItemHolder) itemHolder;
		
		// Alternate the row background colours.
		if( holder.getPosition() % 2 == 0 ){
			// Even positions get one colour and odd positions the other, so rows 0, 2 and 4 share
			// a colour.
			holder.itemView.setBackgroundColor(getContext().getResources().getColor(ColorRes.listItemEven));
		}else{
			holder.itemView.setBackgroundColor(getContext().getResources().getColor(ColorRes.listItemOdd));
		}
		
		holder.setRecord(payRecord);
	}

	@Override
	public void bindItem(ItemHolder itemHolder, Object data) {
		// The item data must be an NdPayRecord, or the cast throws ClassCastException.
		bindItem(itemHolder, (NdPayRecord) data);
	}

	/**
	 * Wraps the record in an action with id 1001, the id PayRecordDetailContent reads, and opens
	 * page 1106.
	 */
	public void openRecordDetail(NdPayRecord record, ItemHolder holder) {
		ActionData action = new ActionData(1001);
		action.put("record", record);
		PageRouter.showPage(1106, action);
	}

	@Override
	public void onItemClick(Object itemId, ItemHolder holder) {
		openRecordDetail((NdPayRecord) itemId, holder);
	}

	@Override
	public View createBlankView(LayoutInflater layoutInflater) {
		return (NdListBlankView) layoutInflater
						.inflate(LayoutRes.listBlank, null);
	}

	@Override
	public View createFooterView(LayoutInflater layoutInflater) {
		return (NdListViewFooter) layoutInflater
						.inflate(LayoutRes.listFooter, null);
	}

	@Override
	public View createItemView(LayoutInflater layoutInflater) {
		return new NdPayRecordListItem(getContext());
	}

	@Override
	public void initBlankView(View blankView) {
		((NdListBlankView) blankView).showEmptyState(ColorRes.listBlankText);

	}

	@Override
	public ItemHolder createItemHolder(View itemView) {
		return new RecordItemHolder(
				(NdPayRecordListItem) itemView,
				new RecordItemStyle());
	}

	@Override
	public void loadPage(int page) {
		RecordPageCallback cb = new RecordPageCallback(
				this);
		// The callback is registered under key 1 before the request is sent.
		addUniqueCallback(1, cb, true);
		
		NdPagination pagination = new NdPagination();
		// The controller's page index is zero-based but the request is one-based, so page 0 asks
		// for page 1.
		pagination.setPage(page + 1);
		pagination.setPageSize(pageState.getPageSize());
		PlatformCore.getInstance().requestRecord(pagination, getContext(), cb);

	}
}
