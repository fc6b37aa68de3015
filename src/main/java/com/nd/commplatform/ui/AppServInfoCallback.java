/*
 * Handles the service-info result for ServiceAgreementPage. It always turns the loading state off.
 * Only when ret is 0 and info is non-null does it pass the info to showServiceInfo; any nonzero
 * ret is dropped without a message.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppServProInfo;

final class AppServInfoCallback extends NdCallbackListener {

    final ServiceAgreementPage page;

    AppServInfoCallback(ServiceAgreementPage page) {
        this.page = page;
    }

    public void onAppServInfo(int ret, NdAppServProInfo info) {
        page.updateLoading(false);
        switch (ret) {
            case 0:
                if (info != null) {
                    page.showServiceInfo(info);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Casts the generic result to NdAppServProInfo before delegating.
     */
    @Override
    public void onResult(int arg1, Object arg2) {
        onAppServInfo(arg1, (NdAppServProInfo) arg2);
    }

}
