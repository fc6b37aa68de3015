/*
 * Calls NdCommplatform.requestPageData with the stored string and int, the Cocos2dx activity as
 * context and a NdLoginCallbackListener that drops the result.
 */
package org.pelvilin.findsomething;

import com.nd.commplatform.NdCommplatform;

import org.cocos2dx.lib.Cocos2dxActivity;

class NdLoginRunnable implements Runnable {
    private final String userName;
    private final int loginType;

    NdLoginRunnable(String s, int i)
    {
        userName = s;
        loginType = i;
    }

    public void run()
    {
        NdCommplatform.getInstance().requestPageData(userName, loginType, null, Cocos2dxActivity.instance, new NdLoginCallbackListener(this));
    }
}
