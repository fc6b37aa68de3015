/*
 * Result listener that shows the gift notice toast only when the call returns 0 and the gift type
 * is 8; every other outcome is ignored.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class GiftCallback extends NdCallbackListener<Integer> {
    final GameWebFrame owner;

    GiftCallback(GameWebFrame gameWebFrame) {
        owner = gameWebFrame;
    }

    @Override
    public void onResult(int result, Integer giftType) {
        switch (result) {
            case 0:
                switch (giftType.intValue()) {
                    case 8:
                        ToastHelper.showToast(owner.context, StringRes.gift_notice);
                        return;
                    default:
                        return;
                }
            default:
                return;
        }
    }
}
