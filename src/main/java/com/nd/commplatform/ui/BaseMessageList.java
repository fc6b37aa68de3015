/*
 * Hosts one inflated ListView that fills this layout and wires it to a ListController sharing a
 * ListPagingState, while subclasses supply the list callbacks. Callers attach a callback to start
 * loading, and can later reload or release the controller.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * 所有消息（系统、好友）都使用同一个{@link ListView}来实现
 *
 */
public class BaseMessageList extends RelativeLayout  {
	protected NdFrameInnerContent owner;
	
	private ListView listView;
	
	protected ListController adapter = new ListController();
	/**
	 * Paging state handed to the controller on attach; subclasses read its page size when building
	 * page requests.
	 */
	protected ListPagingState pageState = new ListPagingState();
	
	public BaseMessageList(Context context) {
		super(context);
		initListView();
	}
	
	private void initListView() {
		Context context = super.getContext();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so fill-parent params are supplied when it is added below.
		listView = (ListView) inflater.inflate(LayoutRes.messageListView, null);
		
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		addView(listView, params);
	}
	
	public final void releaseAdapter() {
		if (adapter != null) {
			adapter.release();
		}
	}
	
	public final void attachAdapter(ListCallback callback) {
		adapter.attach(super.getContext(), listView, callback, pageState);
		adapter.load();
	}
	
	public void setOwner(NdFrameInnerContent owner) {
		this.owner = owner;
	}
	
	public final void reloadAdapter() {
		if (adapter != null) {
			adapter.reload();
		}
	}
	
}
