/*
 * Handles the login started by InitAndStartRunnable: status 0 requests the product list with the
 * Cocos2dx activity, -12 shows the login-cancelled toast, and any other code shows a
 * network-failure toast.
 */
package org.pelvilin.findsomething;

import android.widget.Toast;

import com.nd.commplatform.NdMiscCallbackListener;

import org.cocos2dx.lib.Cocos2dxActivity;

class StartLoginListener implements NdMiscCallbackListener.OnLoginProcessListener {
    final InitAndStartRunnable parent;

    StartLoginListener(InitAndStartRunnable initAndStartRunnable)
    {
        parent = initAndStartRunnable;
    }

    public void onLoginProcess(int i)
    {
        if(i == 0)
        {
            BuyInfoManager.requestProductList(Cocos2dxActivity.instance);
        } else
        if(i == -12)
        {
            Toast.makeText(Cocos2dxActivity.instance, "取消登录", Toast.LENGTH_SHORT).show();
        } else
        {
            // Unlike LoginProcessListener, this failure toast does not include the code.
            Toast.makeText(Cocos2dxActivity.instance, "网络存在问题，登录失败", Toast.LENGTH_SHORT).show();
        }
    }
}
