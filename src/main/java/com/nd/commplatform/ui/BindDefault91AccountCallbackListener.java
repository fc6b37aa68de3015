/*
 * Callback that moves the BindDefaultAccountRequest on to fetchUserInfo whenever a result arrives,
 * ignoring both the code and the object.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

class BindDefault91AccountCallbackListener extends NdCallbackListener {
    final BindDefaultAccountRequest owner;

    BindDefault91AccountCallbackListener(BindDefaultAccountRequest request) {
        owner = request;
    }

    @Override
    public void onResult(int sequence, Object obj) {
        owner.fetchUserInfo();
    }
}
