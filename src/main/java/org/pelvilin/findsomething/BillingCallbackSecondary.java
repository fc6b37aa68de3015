/*
 * Reacts to the outcome of a GameInterface billing request for one item. Failure and cancel show
 * fixed toasts, and success hands the index to PlatformSDK.showCoinBuyArrayToast rather than
 * showCoinBuyToast.
 */
package org.pelvilin.findsomething;

import android.app.Activity;

import cn.emagsoftware.gamebilling.api.GameInterface;

class BillingCallbackSecondary implements GameInterface.BillingCallback {
    private final Activity activity;
    /**
     * Set once at construction and read only on success.
     */
    private final int itemIndex;

    BillingCallbackSecondary(Activity activity, int itemIndex) {
        this.activity = activity;
        this.itemIndex = itemIndex;
    }

    /**
     * The billing result string is never read; each outcome maps to one fixed action.
     */
    @Override
    public void onBillingFail(String result) {
        PlatformSDK.showToast(this.activity, "\u8d2d\u4e70\u5931\u8d25");
    }

    @Override
    public void onBillingSuccess(String result) {
        PlatformSDK.showCoinBuyArrayToast(this.activity, this.itemIndex);
    }

    @Override
    public void onUserOperCancel(String result) {
        PlatformSDK.showToast(this.activity, "\u53d6\u6d88\u8d2d\u4e70");
    }
}
