/*
 * Starts a platform login through StartLoginListener only when NdCommplatform is not yet ready,
 * then shows the toolbar whether or not a login was started.
 */
package org.pelvilin.findsomething;

import com.nd.commplatform.NdCommplatform;

import org.cocos2dx.lib.Cocos2dxActivity;

class InitAndStartRunnable implements Runnable {
    InitAndStartRunnable()
    {
    }

    public void run()
    {
        if(!NdCommplatform.getInstance().isReady())
        {
            NdCommplatform.getInstance().login(Cocos2dxActivity.instance, new StartLoginListener(this));
        }
        FindSomething.showToolBarFromActivity();
    }
}
