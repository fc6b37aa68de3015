package com.nd.commplatform.widget;

public interface NdFrameInnerContent$OnInvisibleListener {
    /**
     * param is the same value passed to onDismiss. When it is 1, callbacks were already cleared.
     */
    void onInvisible(int param);
}
