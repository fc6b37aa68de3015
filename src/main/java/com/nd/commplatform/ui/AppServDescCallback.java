package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppServProInfo;

final class AppServDescCallback extends NdCallbackListener {
    
    final AboutPage page;

    AppServDescCallback(AboutPage page) {
        this.page = page; 
    }
    
    public void onAppServDesc(int ret, NdAppServProInfo info) {
        page.updateLoading(false);
        if (ret == 0 && info != null) {
            page.copyrightText.setText(info.getName());
        } else {
            ToastHelper.showError(this, page.getContext(), ret);
        }
    }

    /**
     * Casts the generic result to NdAppServProInfo; a result of another type fails here.
     */
    @Override
    public void onResult(int arg1, Object arg2) {
        onAppServDesc(arg1, (NdAppServProInfo) arg2);
    }

}
