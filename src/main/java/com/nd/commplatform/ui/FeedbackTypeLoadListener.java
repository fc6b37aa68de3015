/*
 * Applies a loaded feedback list to a ViewController. The loading indicator is always hidden. A
 * successful non-null list replaces owner.items and refreshes the adapter, and an error shows a
 * toast.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

	final class FeedbackTypeLoadListener extends NdCallbackListener
	{
	    final ViewController owner;

        FeedbackTypeLoadListener(ViewController owner) {
            this.owner = owner;
        }
        
        @Override
        public void onResult(int errorCode, Object info) {
            onLoaded(errorCode, (List<?>) info);
        }
        
        public void onLoaded(int errorCode, List<?> info) {
            owner.updateLoading(false);
            if (errorCode == 0) {
                if (info != null) {
                    owner.items = (List<FeedbackItem>) info;
                    // The list is made visible only when it has items; an empty success still sets
                    // the adapter count to 0.
                    if (owner.items.size() > 0) {
                        owner.listView.setVisibility(View.VISIBLE);
                    }
                    owner.adapter.setCount(owner.items.size());
                    owner.adapter.notifyDataSetChanged();
                }
            } else {
                ToastHelper.showError(this, owner.getContext(), errorCode);
            }
            // After either branch, a missing or empty list makes rootView the list's empty view.
            if (owner.items == null || owner.items.size() == 0) {
                owner.listView.setEmptyView(owner.rootView);
            }
        }
    }
