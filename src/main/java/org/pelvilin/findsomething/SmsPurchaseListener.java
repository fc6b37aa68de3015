/*
 * Handles an SMS payment result for one item. Cancel and failure show fixed toasts through
 * PlatformSDK.showToast, and success passes the stored item index to PlatformSDK.showCoinBuyToast.
 */
package org.pelvilin.findsomething;

import android.app.Activity;

class SmsPurchaseListener implements cn.lorviria.sms.SmsCallback {
    private final Activity activity;
    private final int itemIndex;

    SmsPurchaseListener(Activity activity, int itemIndex) {
        this.activity = activity;
        this.itemIndex = itemIndex;
    }

    /**
     * The order id and item code from the SMS layer are not used: the itemIndex given at
     * construction alone picks the item.
     */
    @Override
    public void smsCancel(String orderId, int itemCode) {
        PlatformSDK.showToast(this.activity, "\u53d6\u6d88\u8d2d\u4e70");
    }

    @Override
    public void smsFail(String orderId, int itemCode) {
        PlatformSDK.showToast(this.activity, "\u8d2d\u4e70\u5931\u8d25");
    }

    @Override
    public void smsOK(String orderId) {
        PlatformSDK.showCoinBuyToast(this.activity, this.itemIndex);
    }
}
