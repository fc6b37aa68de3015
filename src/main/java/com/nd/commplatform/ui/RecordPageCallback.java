/*
 * Passes itself, the reply code and the result, cast to NdPageList, to the owner's list loader.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

/**
 * Hands a page of pay records to the pay-record list.
 */
final class RecordPageCallback extends NdCallbackListener {
	final PayRecordListContent owner;

	RecordPageCallback(PayRecordListContent owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int code, Object result) {
		owner.listLoader.onLoaded(this, code, (NdPageList) result);
	}
}
