/*
 * Applies a loaded list to the owner's page and shows the list only once it has at least one item.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

final class ListLoadCallback extends NdCallbackListener {
	final UserInfoFragment owner;

	ListLoadCallback(UserInfoFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int resultCode, Object response) {
		onListResult(resultCode, (ListResult) response);
	}

	public void onListResult(int resultCode, ListResult listResult) {
		// Loading is cleared before any check, so it also ends on errors.
		owner.updateLoading(false);
		if (resultCode != 0) {
			ToastHelper.showError(ListLoadCallback.this, owner.getContext(), resultCode);
			return;
		}
		if (listResult != null) {
			owner.result = listResult;
			if (owner.result.getItems() != null
					&& owner.result.getItems().size() > 0) {
				// The count is set before the refresh: three items give setCount(3) and three
				// rows.
				owner.adapter.setCount(owner.result.getItems().size());
				owner.adapter.notifyDataSetChanged();
				owner.listView.setVisibility(View.VISIBLE);
			}

		}
	}
}
