/*
 * Base for initialization callbacks passed through NdCommplatform.initialize to BaseTaskOwner.
 * notifyInitComplete calls the subclass's onInitComplete with the code unless initialized is set,
 * and addListener stores NdCallbackListeners in a list.
 */
package com.nd.commplatform;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化回调监听器
 */
public abstract class OnInitCompleteListener {
    private List listeners = new ArrayList();
    private boolean initialized;

    /**
     * 初始化完成回调
     * @param value 返回码
     */
    protected abstract void onInitComplete(int value);

    public void addListener(NdCallbackListener listener) {
        listeners.add(listener);
    }

    public void notifyInitComplete(int value) {
        if (!initialized) {
            onInitComplete(value);
        }
    }
}
