/*
 * Holds the WeChat app id and shares the help page built on ServerConfig.ADDRESS; wxInit must run
 * before sendWebPage, which reads the id that wxInit stored.
 */
package com.valtaren.wx;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.WeChat;

import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * Sends the game's WeChat help page, which asks friends to help the player, through the WeChat
 * app. The page is on the reward server and names the QQ openid that the save sync stored, so
 * the server can count the helps that Gethttp.getWards later turns into a reward.
 */
public class SharedToWX {
    private static String appId;

    public static void wxInit(Activity activity, String appId) {
        SharedToWX.appId = appId;
        WeChat.register(appId);
    }

    /** To one friend when toFriend is true, else to the timeline. */
    public static void sendWebPage(Context context, boolean toFriend) {
        // Reads key openid from the prefs file openid; if it is absent, the concatenation puts
        // null text into the URL.
        String openid = context.getSharedPreferences("openid", Context.MODE_PRIVATE).getString("openid", null);
        WeChat.sendWebPage(appId, ServerConfig.ADDRESS + "/wards/help?openid=" + openid,
                "找你妹", "快来帮我一把，一起“找你妹”！",
                toFriend ? WeChat.FRIEND : WeChat.TIMELINE);
    }
}
