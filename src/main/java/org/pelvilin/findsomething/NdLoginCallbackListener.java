/*
 * Receives the result of NdLoginRunnable's page-data request and discards both the status and the
 * data.
 */
package org.pelvilin.findsomething;

import com.nd.commplatform.NdCallbackListener;

class NdLoginCallbackListener extends NdCallbackListener {
    final NdLoginRunnable parent;

    NdLoginCallbackListener(NdLoginRunnable loginRunnable)
    {
        super();
        parent = loginRunnable;
    }

    public void onResult(int i, Object obj)
    {
    }
}
