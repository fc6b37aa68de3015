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

	/**
	 * Loading is cleared first so that an error also ends it. The list is shown only when it has
	 * items, but the icon is loaded whenever a result arrives.
	 */
	public void onListResult(int resultCode, ListResult listResult) {
		owner.setLoading(false);
		if (resultCode != 0) {
			ToastHelper.showError(ListLoadCallback.this, owner.getContext(), resultCode);
			return;
		}
		if (listResult != null) {
			owner.listResult = listResult;
			if (owner.listResult.getItems() != null
					&& owner.listResult.getItems().size() > 0) {
				owner.adapter.setCount(owner.listResult.getItems().size());
				owner.adapter.notifyDataSetChanged();
				owner.listContainer.setVisibility(View.VISIBLE);
			}

			UserInfoFragment.loadIcon(owner, listResult.getIconUrl());
		}
	}
}
