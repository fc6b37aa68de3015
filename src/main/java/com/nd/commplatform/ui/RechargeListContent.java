/*
 * Pages through recharge records in a ListView by implementing ListCallback, whose methods build
 * and bind the blank, footer and item views and load each page for a ListController. loadPage
 * sends a paginated bill request with the current date range to PlatformCore, and the result goes
 * to a callback registered under key 1. A refresh attaches the controller to the list view and
 * starts loading, and a change of range reloads it. Tapping a record stores it under action key
 * 1002 and opens page 1111, where RechargeRecordContent reads it back.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdReChargingRecord;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdRechargeListItem;

import java.text.DecimalFormat;

public class RechargeListContent extends NdFrameInnerContent implements ListCallback {
	private ListView listView;
	ListController listController = new ListController();
	private ListPagingState pagingState = new ListPagingState();
	protected DecimalFormat amountFormat = new DecimalFormat("0.00");
	/**
	 * -1 marks an unset range bound; loadPage passes both bounds to requestBill.
	 */
	protected int rangeStart = -1;
	protected int rangeEnd = -1;
	
	public RechargeListContent(Context context) {
		super(context);
	}
	
	@Override
	protected View createView(LayoutInflater inflater) {
		listView = (ListView) inflater.inflate(R.layout.nd_item_list_layout, null, false);
		return listView;
	}
	
	@Override
	protected void initContent() {
		
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(R.string.nd_dialog_change_bind_phone_title_5);
		rightButtonVisible = true;
		rightButtonText = getContext().getString(R.string.nd_button_text_recharge_record);
		rightButtonListener = new RechargeListItemListener(this);
		bottomBarVisible = false;
		// The content itself is not made scrollable, because the ListView it returns does its own
		// scrolling.
		scrollable = false;
		
	}
	
	@Override
	protected void onContentViewCreated(View view) {
		
	}

	@Override
	protected void onContentChanged(boolean refresh, int mode) {
		
		if (refresh) {
			// attach runs on every refresh, passing this class as the callback and the shared
			// pagingState, before load starts.
			listController.attach(super.getContext(), listView, this, pagingState);
			listController.load();
		}
    
	}

	@Override
	public View createBlankView(LayoutInflater inflater) {
		return (NdListBlankView) inflater.inflate(R.layout.nd_empty_list_item, null);
	}

	@Override
	public void bindBlankView(View view, int errorCode) {
		NdListBlankView blankView = (NdListBlankView) view;
		// Every error code shows the same recharge-error message.
		blankView.showMessage(R.string.nd_list_blank_view_text_recharge_error);
	}

	@Override
	public void initBlankView(View view) {
		NdListBlankView blankView = (NdListBlankView) view;
		blankView.showEmptyState(R.color.nd_skin_color_normal_hint);
	}

	@Override
	public View createFooterView(LayoutInflater inflater) {
		return (NdListViewFooter) inflater.inflate(R.layout.nd_item_list_footer_v, null);
	}

	@Override
	public void bindFooterView(View view, int currentPage, int totalPage, boolean success) {
		NdListViewFooter footer = (NdListViewFooter) view;
		// Only the success flag reaches the footer; the page numbers are not passed on.
		footer.setLoading(success);
	}

	@Override
	public View createItemView(LayoutInflater inflater) {
		return new NdRechargeListItem(getContext());
	}

	@Override
	public ItemHolder createItemHolder(View view) {
		RechargeItemStyle style = new RechargeItemStyle();
		return new RechargeRecordHolder((NdRechargeListItem) view, style);
	}

	@Override
	public void resetItem(ItemHolder holder) {
		RechargeRecordHolder rechargeRecordHolder = (RechargeRecordHolder) holder;
		rechargeRecordHolder.clear();
	}

	@Override
	public void bindItem(ItemHolder holder, Object data) {
		NdReChargingRecord record = (NdReChargingRecord) data;
		bindRecordItem(holder, record);
	}

	public void bindRecordItem(ItemHolder holder, NdReChargingRecord data) {
		
		RechargeRecordHolder itemHolder = (RechargeRecordHolder) holder;
		int position = itemHolder.getPosition();
		
		// Rows alternate by position parity: position 0 takes the even-row color, 1 the odd-row
		// color, and 2 the even-row color again.
		if (position % 2 == 0) {
			itemHolder.rechargeItem.setBackgroundColor(getContext().getResources().getColor(R.color.nd_skin_color_listview_evenrow_normal));
		} else {
			itemHolder.rechargeItem.setBackgroundColor(getContext().getResources().getColor(R.color.nd_skin_color_listview_oddrow_normal));
		}
		
		itemHolder.bind(data);
		
	}

	@Override
	public void onItemClick(Object data, ItemHolder holder) {
		openRecordDetail((NdReChargingRecord) data, holder);
	}
	
	public void openRecordDetail(NdReChargingRecord record, ItemHolder holder) {

		// The record travels under key 1002 to page 1111, and RechargeRecordContent reads it from
		// PageRouter with the same key and then removes it.
		ActionData data = new ActionData(1002);
		data.put("record", record);
		PageRouter.showPage(1111, data);
		
	}
	
	@Override
	public void loadPage(int page) {
		RechargeListLoadCallback callback = new RechargeListLoadCallback(this);
		addUniqueCallback(1, callback, true);
		NdPagination pagination = new NdPagination();
		// The controller's page index starts at 0 while the request takes page + 1, so page 0 is
		// sent as 1. For a range of 3 to 5, requestBill gets 3 and 6, and an unset end of -1 is
		// sent unchanged.
		pagination.setPage(page + 1);
		pagination.setPageSize(pagingState.getPageSize());
		// the end of the range is sent one past its index when set
		PlatformCore.getInstance().requestBill(pagination, rangeStart, rangeEnd >= 0 ? (rangeEnd + 1) : rangeEnd, getContext(), callback);
	}
	
	public void setRange(int start, int end) {

		// A reload happens only when a bound actually changes, so setting the same range again
		// sends no new request.
		if (start != rangeStart || end != rangeEnd) {
			rangeStart = start;
			rangeEnd = end;
			listController.reload();
		}
		
	}

	public int getRangeStart() {
		return rangeStart;
	}
	
	public int getRangeEnd() {
		return rangeEnd;
	}	

}
