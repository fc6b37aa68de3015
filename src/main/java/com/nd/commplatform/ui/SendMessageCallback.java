package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class SendMessageCallback extends NdCallbackListener<Object> {
    final SendMessageClickListener2 owner;

    SendMessageCallback(SendMessageClickListener2 sendMessageClickListener2) {
        this.owner = sendMessageClickListener2;
    }

    @Override
    public void onResult(int nRet, Object obj) {
        this.owner.owner.removeCallback(101);
        this.owner.owner.showLoading(false);
        if (nRet == 0) {
            ToastHelper.showToast(this.owner.owner.getContext(), StringRes.send_message_success);
            PageRouter.closeView(null);
            return;
        }
        ToastHelper.showError(this, this.owner.owner.getContext(), nRet);
    }
}
