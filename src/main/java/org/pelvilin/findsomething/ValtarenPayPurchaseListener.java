/*
 * Handles the pay result for one item. Cancel and error go to PlatformSDK.showToast, and success
 * grants coins along the path chosen by GameLogic.isEnableSmallPay.
 */
package org.pelvilin.findsomething;

import android.app.Activity;

import com.valtaren.paysdk.pay.ErrorCode;
import com.valtaren.paysdk.pay.ValtarenPayListener;

class ValtarenPayPurchaseListener implements ValtarenPayListener {
    private final Activity activity;
    private final int itemIndex;

    ValtarenPayPurchaseListener(Activity activity, int itemIndex) {
        this.activity = activity;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onCancel() {
        PlatformSDK.showToast(this.activity, "\u53d6\u6d88\u8d2d\u4e70");
    }

    @Override
    public void onError(ErrorCode errorCode) {
        PlatformSDK.showToast(this.activity, "\u8d2d\u4e70\u5931\u8d25");
    }

    @Override
    public void onSuccess() {
        // When small pay is on, the index goes to showCoinBuyArrayToast, otherwise to
        // showCoinBuyToast. The flag's value at completion decides.
        if (GameLogic.isEnableSmallPay) {
            PlatformSDK.showCoinBuyArrayToast(this.activity, this.itemIndex);
        } else {
            PlatformSDK.showCoinBuyToast(this.activity, this.itemIndex);
        }
    }
}
