/*
 * Finishes a ChatPage send. Whatever the result, it ends loading, re-enables the send button and
 * hides the keyboard, then reloads the message list on code 0 or shows an error toast otherwise.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class StringCallback2 extends NdCallbackListener {
    final ChatPage page;

    StringCallback2(ChatPage owner) {
        page = owner;
    }

    @Override
    public void onResult(int code, Object obj) {
        onStringResult(code, (String) obj);
    }

    public void onStringResult(int errorCode, String message) {
        page.updateLoading(false);
        page.sendButton.setEnabled(true);
        PageRouter.hideKeyboard();

        if (errorCode != 0) {
            ToastHelper.showError(this, page.getContext(), errorCode);
        } else {
            page.listAdapter.reload();
        }
    }
}
