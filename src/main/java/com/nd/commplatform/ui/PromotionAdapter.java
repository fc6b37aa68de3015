/*
 * Adapts PromotionPanel's shared items list to a list view, reading the list on each call so that
 * changes appear after notifyDataSetChanged.
 */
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
	public Object getItem(int position) {
		return owner.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids are simply list positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated once and gets a holder stored in its tag. Recycled rows reuse that
		// holder and are only rebound to the item at this position.
		if (convertView == null) {
			convertView = View.inflate(owner.activity, LayoutRes.promotionItem, null);
			convertView.setTag(new PromotionPanel.PromotionItemHolder(owner, convertView));
		}
		PromotionPanel.PromotionItemHolder holder = (PromotionPanel.PromotionItemHolder) convertView.getTag();
		holder.bind((PromotionDownloadItem) owner.items.get(position));
		return convertView;
	}
}
