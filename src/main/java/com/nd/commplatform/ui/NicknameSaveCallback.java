/*
 * Handles the reply to saving a friend's remark: it clears loading, and on success stores the new
 * text, updates the cached pair, shows a tip and closes the view.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class NicknameSaveCallback extends NdCallbackListener {
    final NicknameSaveClickListener clickListener;
    final String text;

    NicknameSaveCallback(NicknameSaveClickListener l, String str) {
        this.clickListener = l;
        this.text = str;
    }

	@Override
	public void onResult(int retCode, Object data) {
        clickListener.view.updateLoading(false);
        if (retCode == 0) {
            clickListener.view.nickname = text;
            UserInfoManager.getInstance().requestPairUpdate(clickListener.view.uin, text);
            ToastHelper.showToast(clickListener.view.getContext(), StringRes.saveSuccessTip);
            PageRouter.closeView(null);
            // Success returns here, so ToastHelper.showError only sees nonzero codes.
            return;
        }
        ToastHelper.showError(this, clickListener.view.getContext(), retCode);
    }
}
