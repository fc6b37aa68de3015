/*
 * Passes each loaded page list and its result code, along with itself as the source, to the
 * owner's listController.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class RechargeListLoadCallback extends NdCallbackListener {

	final RechargeListContent owner;

	RechargeListLoadCallback(RechargeListContent rechargeListContent) {
		this.owner = rechargeListContent;
	}

	public void onPageListResult(int code, NdPageList list) {
		this.owner.listController.onLoaded(this, code, list);
	}

	@Override
	public void onResult(int code, Object result) {
		onPageListResult(code, (NdPageList) result);
	}
}
