/*
 * Handles a SysMsgFrameContent request result. It ends the page's loading state, then reloads the
 * page adapter on code 0 or shows an error toast for any other code.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;

final class ArrayListCallback extends NdCallbackListener {
    final SysMsgFrameContent page;

    ArrayListCallback(SysMsgFrameContent owner) {
        page = owner;
    }

    @Override
    public void onResult(int code, Object obj) {
        onArrayListResult(code, (ArrayList) obj);
    }

    public void onArrayListResult(int errorCode, ArrayList list) {
        page.updateLoading(false);

        if (errorCode == 0) {
            page.adapter.reload(true);
        } else {
            ToastHelper.showError(this, page.getContext(), errorCode);
        }
    }
}
