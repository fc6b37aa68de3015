/*
 * Pause-page listener whose onResume does nothing; it only hands the context to the SDK base
 * class.
 */
package org.pelvilin.findsomething;

import android.content.Context;

import com.nd.commplatform.NdPageCallbackListener;

class PausePageCompleteListener extends NdPageCallbackListener.OnPauseCompleteListener {
    PausePageCompleteListener(Context context)
    {
        super(context);
    }

    public void onResume()
    {
    }
}
