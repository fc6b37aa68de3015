/*
 * Requests the product list again through BuyInfoManager, using HelperViewActivity.instance as the
 * context when it is set and the Cocos2dx activity otherwise.
 */
package org.pelvilin.findsomething;

import org.cocos2dx.lib.Cocos2dxActivity;

class BuyInfoRefreshRunnable implements Runnable {
    final MainThreadTimerTask task;

    BuyInfoRefreshRunnable(MainThreadTimerTask timerTask)
    {
        task = timerTask;
    }

    public void run()
    {
        BuyInfoManager.requestProductList(HelperViewActivity.instance == null ? Cocos2dxActivity.instance : HelperViewActivity.instance);
    }
}
