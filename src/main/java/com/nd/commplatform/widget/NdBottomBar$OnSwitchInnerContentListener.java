package com.nd.commplatform.widget;

public interface NdBottomBar$OnSwitchInnerContentListener {
    /**
     * oldTabIndex is -1 when no tab had been selected before.
     */
    void onSwitch(int oldTabIndex, int newTabIndex);
}
