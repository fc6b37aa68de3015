/*
 * Applies one loaded user info to a LinkListController. On success every row whose entry key
 * equals the uin takes the info and state 2, and the adapter redraws even if nothing matched. On
 * failure an error toast is shown and a debug line is logged.
 */
package com.nd.commplatform.ui;

import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserRowInfoCallback extends NdCallbackListener {
	final LinkListController owner;
	UserRowInfoCallback(LinkListController linkListController) {
		owner = linkListController;
	}
	
	public void onUserInfoLoaded(int result, NdUserInfo info) {
		if ((result == 0) && (info != null)) {
			String userId = info.getUin();
			int size = owner.rows.size();
			for (int i = 0; i < size; i++) {
				UserRow row = owner.rows.get(i);
				// Rows already in state 2 are overwritten too, unlike in the page-loading
				// callbacks.
				if (userId.equals(row.entry.getKey())) {
					row.info = info;
					row.state = 2;
				}
			}
			owner.adapter.notifyDataSetChanged();
		}
		else {
			ToastHelper.showError(this, owner.listView.getContext(), result);
			Log.d("NdActivityUserListViewHolder", "get user info fail.");
		}
	}

	@Override
	public void onResult(int result, Object data) {
		onUserInfoLoaded(result, (NdUserInfo) data);
	}
}
