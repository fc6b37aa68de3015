/*
 * Finishes a message send. The callback registered under 101 is removed and loading is hidden, so
 * the click listener accepts a new send. Success shows a toast and closes the page; failure shows
 * the error for the code.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class SendMessageCallback extends NdCallbackListener<Object> {
    final SendMessageClickListener2 owner;

    SendMessageCallback(SendMessageClickListener2 sendMessageClickListener2) {
        this.owner = sendMessageClickListener2;
    }

    @Override
    public void onResult(int nRet, Object obj) {
        this.owner.owner.removeCallbacks(101);
        this.owner.owner.updateLoading(false);
        if (nRet == 0) {
            ToastHelper.showToast(this.owner.owner.getContext(), StringRes.send_message_success);
            PageRouter.closeView(null);
            return;
        }
        ToastHelper.showError(this, this.owner.owner.getContext(), nRet);
    }
}
