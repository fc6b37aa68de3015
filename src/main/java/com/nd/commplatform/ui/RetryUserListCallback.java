/*
 * Handles one page of user infos for a UserListController and first clears the loading indicator.
 * On failure it shows an error and retries after 5000 ms. On success it fills the matching rows
 * and posts the next page load 1000 ms later.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

import java.util.List;

final class RetryUserListCallback extends NdCallbackListener {
	final UserListController owner;
	RetryUserListCallback(UserListController controller) {
		owner = controller;
	}
	@Override
	public void onResult(int result, Object data) {
		onUsersLoaded(result, (List<NdUserInfo>) data);
	}
	
	public void onUsersLoaded(int result, List<NdUserInfo> list) {
		owner.frame.updateLoading(false);
		// A null list counts as a failure even when the result is 0.
		if (result != 0 || list == null) {			
			ToastHelper.showError(this, owner.listView.getContext(), result);
			owner.listView.postDelayed(new RetryTask(this), 5000);
		}
		else {
			int count = list.size();
			int changes = 0;
			for (int i = 0; i < count; i++) {
				NdUserInfo info = list.get(i);
				int itemCount = owner.rows.size();
				for (int j = 0; j < itemCount; j++) {
					UserItemData row = owner.rows.get(j);
					// Rows that have already loaded are skipped. Each remaining row whose item key
					// equals the uin takes this info.
					if (row.state != 2) {
						String userId = info.getUin();
						if (userId != null && userId.equals(row.itemData.getKey())) {
							row.userInfo = info;
							row.state = 2;
							changes++;
						}
					}
				}
			}
			owner.listView.postDelayed(new NextPageTask(this), 1000);
		}
	}
}
