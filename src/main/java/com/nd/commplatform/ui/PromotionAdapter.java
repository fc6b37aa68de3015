package com.nd.commplatform.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nd.commplatform.ui.LayoutRes;

final class PromotionAdapter extends BaseAdapter {
	final PromotionPanel            owner;
	
	PromotionAdapter(PromotionPanel owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return owner.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return owner.items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The item id is simply the list position.
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		// Views are recycled. A holder is created once per inflated view and stored as its tag.
		if (arg1 == null) {
			arg1 = View.inflate(owner.activity, LayoutRes.promotionItem, null);
			arg1.setTag(new PromotionPanel.PromotionItemHolder(owner, arg1));
		}
		PromotionPanel.PromotionItemHolder holder = (PromotionPanel.PromotionItemHolder) arg1.getTag();
		holder.bind((PromotionDownloadItem) owner.items.get(arg0));
		return arg1;
	}
}
