/*
 * Result callback for a password change: it shows an error for any nonzero result on the password
 * screen and does nothing on success.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class SearchResultListener extends NdCallbackListener {
    final SearchSubmitClickListener owner;

    SearchResultListener(SearchSubmitClickListener listener) {
        owner = listener;
    }

    @Override
    public void onResult(int result, Object data) {
        if (result != 0) {
            ToastHelper.showError(this, owner.owner.getContext(), result);
        }
    }
}
