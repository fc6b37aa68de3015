/*
 * Merges a page of loaded user infos into a TaggedImageListController's rows. Each row not yet
 * loaded whose entry key equals a user's uin takes that info and moves to state 2. On failure or a
 * null list it only shows an error. On success it redraws when any row changed and posts a
 * RefreshTask after 1000 ms.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

import java.util.List;

final class UserListCallback extends NdCallbackListener {
	final TaggedImageListController host;
	UserListCallback(TaggedImageListController controller){
		host = controller;
	}
	@Override
	public void onResult(int result, Object data) {
		onUsersLoaded(result, (List<NdUserInfo>) data);
	}
	
	public void onUsersLoaded(int result, List<NdUserInfo> list) {
		if (result != 0 || list == null) {			
			ToastHelper.showError(this, host.listView.getContext(), result);
		}
		else {
			int count = list.size();
			int changes = 0;
			for (int i = 0; i < count; i++) {
				NdUserInfo info = list.get(i);
				int itemCount = host.rows.size();
				for (int j = 0; j < itemCount; j++) {
					GroupUserRow row = host.rows.get(j);
					if (row.state != 2) {
						String userId = info.getUin();
						if (userId != null && userId.equals(row.entry.getKey())) {
							row.info = info;
							row.state = 2;
							changes++;
						}
					}
				}
			}
			// The redraw is skipped when no row matched.
			if (changes > 0) {
				host.adapter.notifyDataSetChanged();
			}
			host.listView.postDelayed(new RefreshTask(this), 1000);
		}
	}
}
