/*
 * Hides the toolbar on the running activity, which must be a FindSomething or the cast throws.
 */
package org.pelvilin.findsomething;

import org.cocos2dx.lib.Cocos2dxActivity;

class HideToolBarRunnable implements Runnable {
    HideToolBarRunnable()
    {
    }

    public void run()
    {
        ((FindSomething)Cocos2dxActivity.instance).hideToolBar();
    }
}
