/*
 * Handles a login made before buying coins: status 0 goes on to BuyInfoManager.purchaseCoins with
 * the stored context and coin count, and any other status only shows a toast.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.widget.Toast;

import com.nd.commplatform.NdMiscCallbackListener;

class LoginProcessListener implements NdMiscCallbackListener.OnLoginProcessListener {

    LoginProcessListener(Context loginContext, int i)
    {
        context = loginContext;
        coinCount = i;
    }

    public void onLoginProcess(int i)
    {
        if(i == 0)
        {
            BuyInfoManager.purchaseCoins(context, coinCount);
        } else
        if(i == -12)
        {
            Toast.makeText(context, "取消登录", Toast.LENGTH_SHORT).show();
        } else
        {
            String s = (new StringBuilder("登录失败，错误代码：")).append(i).toString();
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        }
    }

    private final int coinCount;
    private final Context context;
}
