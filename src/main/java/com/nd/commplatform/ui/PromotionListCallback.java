/*
 * Fills PromotionPanel with the promotions returned by a list request, then sets the panel's empty
 * or retry state.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppPromotion;

import java.util.List;

final class PromotionListCallback extends NdCallbackListener {
	final PromotionPanel            owner;
	
	PromotionListCallback(PromotionPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int responseCode, Object result) {
		onListResult(responseCode, (List) result);
	}

	@SuppressWarnings("unchecked") 
	public void onListResult(int responseCode, List arg1) {
		if (responseCode == 0) {
			// Old items are dropped first, so a repeat load replaces the list rather than
			// appending to it. Each NdAppPromotion is wrapped in a PromotionDownloadItem.
			owner.items.clear();
			for (int i = 0; i < arg1.size(); ++i) {
				PromotionDownloadItem item = new PromotionDownloadItem(
						(NdAppPromotion) arg1.get(i));
				owner.items.add(item);
			}
			// The adapter is attached on the first successful load and only notified after that.
			if (owner.listView.getAdapter() == null) {
				owner.listView.setAdapter(owner.adapter);
			} else {
				owner.adapter.notifyDataSetChanged();
			}
			if (arg1.size() == 0) {
				owner.showEmpty();
			}
		} else {
			owner.showRetry();
		}
	}
}
