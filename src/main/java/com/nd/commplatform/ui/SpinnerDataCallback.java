/*
 * Fills the owner's choices from a loaded user list and shows the choice at the current selected
 * index.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

final class SpinnerDataCallback extends NdCallbackListener {
	final SubmitFragment owner;

	SpinnerDataCallback(SubmitFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int resultCode, Object response) {
		onListLoaded(resultCode, (UserListResult) response);
	}

	public void onListLoaded(int resultCode, UserListResult listResult) {
		// Loading ends before the result is checked, whatever the code.
		owner.updateLoading(false);
		if (resultCode == 0) {
			if (listResult != null) {
				owner.adapter = listResult;
				List<ListItemData> list = listResult.getItems();
				if (list != null && list.size() > 0) {
					// Choices are rebuilt from item names in list order, so index i in the choice
					// dialog maps to item i.
					owner.choices = new String[list.size()];
					for (int i = 0; i < list.size(); i++) {
						ListItemData item = list.get(i);
						owner.choices[i] = item.getName();
					}
					// selectedIndex must be below the item count or this array lookup throws.
					owner.titleText.setText(owner.choices[owner.selectedIndex]);
					owner.selectItemByType(listResult.getExtras(), owner.selectedIndex);
				}
			} else {
				ToastHelper.showError(SpinnerDataCallback.this, owner.getContext(), resultCode);
			}
		}
	}
}
