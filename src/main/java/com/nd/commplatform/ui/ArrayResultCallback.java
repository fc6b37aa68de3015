/*
 * Adapts a generic result callback into an int-array result and forwards it to the poll timer's
 * target. The result is dropped when that target is null or cancelled.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class ArrayResultCallback extends NdCallbackListener {
    final PollTimer owner;
    
    ArrayResultCallback(PollTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int error, Object returnValue) {
        // Casts the raw value to int[], so a value of any other type throws ClassCastException.
        onArrayResult(error, (int[]) returnValue);
    }

    public void onArrayResult(int result, int[] errorCodes) {
        if (owner.target != null && !owner.target.isCancelled()) {
            owner.target.onResult(result, errorCodes);
        }
    }
    
}
