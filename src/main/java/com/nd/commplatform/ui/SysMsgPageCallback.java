/*
 * Page-load callback for SysMessageList. It converts the loaded page through the list's
 * convertSysMessages and hands the result, the status code and itself to the adapter's onLoaded.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class SysMsgPageCallback extends NdCallbackListener {
	final SysMessageList owner;

	SysMsgPageCallback(SysMessageList sysmessagelist) {
		super();
		owner = sysmessagelist;
	}

	public void onPageList(int i, NdPageList ndpagelist) {
		owner.adapter.onLoaded(this, i, owner.convertSysMessages(ndpagelist));
	}

	@Override
	public void onResult(int i, Object obj) {
		onPageList(i, (NdPageList)obj);
	}
}
