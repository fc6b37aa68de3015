/*
 * Completion callback passed to ExitApi.reportExit by ToolBarClickListener; the code and data it
 * receives are discarded.
 */
package com.nd.commplatform.gc.widget;

import com.nd.commplatform.NdCallbackListener;

class TipCallbackListener extends NdCallbackListener<Void> {

    final ToolBarClickListener clickListener;

    TipCallbackListener(ToolBarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(int code, Void data) { // Empty Implementation
    }
}
