/*
 * Drives a ListView of images from a PictureMessage. The constructor builds one ImageRow per
 * distinct item id, setup adds a description header and attaches the adapter, and loadMore fetches
 * info for unloaded rows in batches of at most ten. setup must run before loadMore, which uses the
 * adapter.
 */
package com.nd.commplatform.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.nd.commplatform.uap.widget.NdActivityDescriptionExtView;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaggedImageListController implements View.OnClickListener {
	private List uniqueItems;
	List rows = new ArrayList();
	ListView listView;
	ArrayAdapter adapter;
	private NdFrameInnerContent frame;
	
	private NdActivityDescriptionExtView headerView;
	private DescriptionBinder headerBinder;
	
	private PictureMessage message;
	
	/**
	 * True means a new batch may start; loadMore clears it when it sends a request, which keeps a
	 * second batch from starting while one is outstanding.
	 */
	boolean loading = true;
	
	public TaggedImageListController(NdFrameInnerContent frame, ListView listView, PictureMessage message) {
		this.frame = frame;
		this.message = message;
		this.listView = listView;
		buildRows(this.message.getItems());
	}

	private ImageRow getRow(int position) {
		return (ImageRow)rows.get(position);
	}
	
	private void buildRows(List items) {
		List set = new ArrayList();
		
		uniqueItems = new ArrayList();
		
		// The message items must be non-null. Dedupe keeps the first item for each id, e.g. ids a,
		// b, a give rows a, b; the list lookup makes this quadratic in the item count.
		Iterator i = items.iterator();
		
		// 按地址去重
		while(i.hasNext()) {
			SummaryItem item = (SummaryItem)i.next();
			String url = item.getId();
			if (!set.contains(url)) {
				uniqueItems.add(item);
				set.add(url);
			}
		}
		
		if (uniqueItems == null) {
			return;
		}
		
		int size = uniqueItems.size();
		
		for (int i1 = 0; i1 < size; i1++) {
			ImageRow row = new ImageRow();
			row.item = (SummaryItem)uniqueItems.get(i1);
			rows.add(row);
		}
	}

	private void bindAdapter() {
		ensureAdapter();
		listView.setAdapter(adapter);
	}
	
	private void addHeader() {
		headerView = (NdActivityDescriptionExtView)LayoutInflater.from(
				listView.getContext()).inflate(LayoutRes.descriptionHeader, null);
		headerView.setBackgroundResource(DrawableRes.headerBackground);
		headerView.setPadding(5, 5, 7, 5);
		
		headerBinder = new DescriptionBinder(headerView, 
				new PictureHeaderModel(this, message));
		headerBinder.bind();
		// Passing selectable as false keeps taps on the header from selecting a row.
		listView.addHeaderView(headerView, null, false);
	}
	
	private void ensureAdapter() {
		if (adapter != null) {
			return;
		}
		
		adapter = new ImageListAdapter(this,
				listView.getContext(), 0, 0);
	}
	
	final void loadMore() {
		if (!loading) {
			return;
		}
		loading = false;
		
		List urls = new ArrayList();
		List rows = this.rows;
		int size = rows.size();
		
		// 每次最多请求10个未加载的条目
		for (int i = 0; i < size; i++) {
			ImageRow row = (ImageRow)rows.get(i);
			// Rows in state 2 count as loaded and are skipped; e.g. with 25 rows and the first
			// three loaded, rows 3 through 12 are requested.
			if (row.state == 2) {
				continue;
			}
			if (urls.size() >= 10) {
				break;
			}
			urls.add(row.item.getId());
		}
		
		// Nothing is left to fetch, so the gate reopens and the list only refreshes.
		if (urls.size() <= 0) {
			loading = true;
			adapter.notifyDataSetChanged();
			return;
		}
		
		ImageInfoCallback callback = new ImageInfoCallback(this);
		frame.registerListener(callback);
		PlatformCore.getInstance().getUserInfoList(
				urls,
				true, false, false, 
				listView.getContext(), callback);
	}
	
	/**
	 * The header goes in before the adapter is set, as ListView requires on older Android
	 * releases.
	 */
	public void setup() {
		addHeader();
		bindAdapter();
	}
	
	@Override
	public void onClick(View v) {
		UserListItemHolder holder = (UserListItemHolder)v.getTag();
		// Only loaded rows respond, and the holder's position indexes rows directly.
		if (holder != null && holder.isLoaded()) {
			ImageRow row = getRow(holder.getPosition());
			UserProfileHelper.open(row.item.getId());
		}
	}
}
