/*
 * Applies a loaded feedback menu to a FeedbackMenuContent. The loading indicator is always hidden.
 * On success with data, the new menu replaces menuModel and the adapter is resized and refreshed.
 * An error shows a toast and keeps any earlier model.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

	final class FeedbackListLoadListener extends NdCallbackListener
	{
	    final FeedbackMenuContent owner;

        FeedbackListLoadListener(FeedbackMenuContent owner) {
            this.owner = owner;
        }
        
        @Override
        public void onResult(int errorCode, Object info) {
            onLoaded(errorCode, (ResultInfo) info);
        }
        
        public void onLoaded(int errorCode, ResultInfo info) {
            owner.updateLoading(false);
            if (errorCode == 0) {
                if (info != null) {
                    owner.menuModel = info;
                    owner.adapter.setCount(owner.menuModel.getItems() == null ? 0
                            : owner.menuModel.getItems().size());
                    owner.adapter.notifyDataSetChanged();
                }
            } else {
                ToastHelper.showError(this, owner.getContext(), errorCode);
            }
            // Runs after either branch, so a first-load error or a menu with no items makes the
            // header view the list's empty view.
            if (owner.menuModel == null
                    || owner.menuModel.getItems() == null
                    || owner.menuModel.getItems().size() == 0) {
                owner.listView.setEmptyView(owner.headerView);
            }
        }
    }
