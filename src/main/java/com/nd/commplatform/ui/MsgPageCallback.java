/*
 * Page-load callback for UserMessageList. It runs the loaded page through the list's
 * resolveUserNames and hands the result, the status code and itself to the adapter's onLoaded.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class MsgPageCallback extends NdCallbackListener {
	final UserMessageList owner;

	MsgPageCallback(UserMessageList usermessagelist) {
		super();
		owner = usermessagelist;
	}

	public void onPageList(int i, NdPageList ndpagelist) {
		owner.adapter.onLoaded(this, i, owner.resolveUserNames(ndpagelist));
	}

	@Override
	public void onResult(int i, Object obj) {
		onPageList(i, (NdPageList)obj);
	}
}
