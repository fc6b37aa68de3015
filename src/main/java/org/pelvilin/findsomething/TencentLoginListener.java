/*
 * On a completed login it copies openid and access_token from the response into the static
 * PlatformSDK fields, hands the openid to CheckOpenId.transOpenId, then calls onLoginSuccess,
 * which subclasses can override.
 */
package org.pelvilin.findsomething;

import com.valtaren.verify.CheckOpenId;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class TencentLoginListener implements com.tencent.tauth.IUiListener {
    TencentLoginListener()
    {
    }

    public void onCancel()
    {
    }

    public void onError(UiError error)
    {
    }

    public void onComplete(JSONObject response)
    {
        try
        {
            // If a key is missing, the JSONException is printed and the rest of the try is
            // skipped, so openId may be set while accessToken is not; onLoginSuccess still runs.
            PlatformSDK.openId = (new JSONObject(response.toString())).getString("openid");
            PlatformSDK.accessToken = (new JSONObject(response.toString())).getString("access_token");
            String openid = PlatformSDK.openId;
            System.out.println((new StringBuilder("===login success====== openid=========")).append(openid).toString());
            CheckOpenId.transOpenId(PlatformSDK.openId);
        }
        catch(JSONException ex)
        {
            ex.printStackTrace();
        }
        onLoginSuccess(response);
    }

    protected void onLoginSuccess(JSONObject response)
    {
    }
}
