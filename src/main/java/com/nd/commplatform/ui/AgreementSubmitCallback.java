/*
 * Handles the reply to a ServiceAgreementPage submission. It always hides the loading state first,
 * then clears the input on code 0 or shows an error toast for any other code.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class AgreementSubmitCallback extends NdCallbackListener {
    
    final ServiceAgreementPage page;

    AgreementSubmitCallback(ServiceAgreementPage page) {
        this.page = page;
    }
    
    @Override
    public void onResult(int ret, Object object) {
        page.updateLoading(false);
        switch (ret)  {
            case 0:
                page.resetInput();
                break;
            default:
                ToastHelper.showError(this, page.getContext(), ret);
                break;
        }
    }

}
