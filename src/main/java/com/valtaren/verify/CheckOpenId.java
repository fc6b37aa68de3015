package com.valtaren.verify;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtaren.bean.UserInfo;
import com.valtaren.callback.SyncListener;
import com.valtaren.rekoopcnet.HttpConnect;

public class CheckOpenId {
    private static String netWorkOpenId;

    private static void CreateOpenIdFile(String openid, Context context) {
        SharedPreferences openIdPrefer = context.getSharedPreferences("openid",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor ea = openIdPrefer.edit();
        ea.putString("openid", openid);
        ea.commit();
    }

    public static void syncWithQQ(Context context, UserInfo uinfo,
                                  SyncListener listener) {
        String openid = netWorkOpenId;
        String getOpenId;
        SharedPreferences openIdPrefer = context.getSharedPreferences("openid",
                Context.MODE_PRIVATE);
        getOpenId = openIdPrefer.getString("openid", null);
        System.out.println("getOpenId=" + getOpenId + ",openid=" + openid);
        if (getOpenId == null) { // 不存在openid
            // 创建openid
            CreateOpenIdFile(openid, context);
            new HttpConnect(openid, uinfo, listener)
                    .execute(new String[0]);

        } else {
            if (openid.equals(getOpenId)) {
                // 本地openid与网络openid一致
                new HttpConnect(openid, uinfo, listener)
                        .execute(new String[0]);
            } else {
                new HttpConnect(openid, 1, listener, context)
                        .execute(new String[0]);
            }
        }

    }

    public static void transOpenId(String netWorkOpenId) {
        CheckOpenId.netWorkOpenId = netWorkOpenId;
    }

}
