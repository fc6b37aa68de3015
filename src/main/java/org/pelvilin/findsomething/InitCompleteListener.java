/*
 * Callback for NdCommplatform init completion that runs AnalyticKit.checkUpdate on the Cocos2dx
 * activity without looking at the status code i.
 */
package org.pelvilin.findsomething;

import com.nd.commplatform.OnInitCompleteListener;

import org.cocos2dx.lib.Cocos2dxActivity;

class InitCompleteListener extends OnInitCompleteListener {
    final FindSomething app;

    InitCompleteListener(FindSomething findSomething)
    {
        super();
        app = findSomething;
    }

    protected void onInitComplete(int i)
    {
        AnalyticKit.checkUpdate(Cocos2dxActivity.instance);
    }
}
