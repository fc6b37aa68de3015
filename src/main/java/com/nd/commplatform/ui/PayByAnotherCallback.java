package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPayByAnotherRequestResultInfo;
import com.nd.commplatform.ui.StringRes;

final class PayByAnotherCallback extends NdCallbackListener {
	final PayByAnotherClickListener            owner;
	
	PayByAnotherCallback(PayByAnotherClickListener  owner) {
		this.owner = owner;
	}
	
    /**
     * Loading is cleared first, and removeCallbacks(1) runs at the end on every outcome.
     */
    public void onResult(int status, NdPayByAnotherRequestResultInfo info) {
        owner.owner.updateLoading(false);
        if (status == 0) {
        	// An empty result list counts as failure. Only the first result is checked.
        	if (info.getCount() == 0) {
        		ToastHelper.showToast(owner.owner.getContext(), StringRes.payByAnotherFailed);
        	} else if (info.getResult(0).isSucceed()) {
	        		ToastHelper.showToast(owner.owner.getContext(), StringRes.payByAnotherSent);
	        		PayCallbackHolder.putEntry(2, -4004);
	        		// Only one follow-up happens: a pending buy returns to the page that started it,
	        		// otherwise the page refreshes.
	        		if (BuyInfoCache.hasPending()) {
	        		    BuyInfoCache.finishPay();
	        	    } else {
	        		    PageRouter.refresh();
	        	    }
        	} else {
	        		ToastHelper.showToast(owner.owner.getContext(), StringRes.payByAnotherFailed);
        	}
        } else {
            ToastHelper.showError(this, owner.owner.getContext(), status);
        }
        owner.owner.removeCallbacks(1);
    }

	@Override
    public void onResult(int status, Object result) {
        onResult(status, (NdPayByAnotherRequestResultInfo) result);
    }
}
