/*
 * Adapts a feedback-menu JSON reply into a FeedbackMenuList for the wrapped listener, flagging
 * whether a newer reply exists. The held list's url field stores the last seen reply time; each
 * call compares it with LatestReplyTime, overwrites it, then delivers either a freshly parsed list
 * when MenuList is present or the held one.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.FeedbackMenuList;

import org.json.JSONArray;
import org.json.JSONObject;

class FeedbackMenuCallback extends NdCallbackListener {
    private final FeedbackMenuList menuList;
    private final NdCallbackListener listener;
    final PlatformCore owner;

    FeedbackMenuCallback(PlatformCore owner, NdCallbackListener listener,
            FeedbackMenuList menuList) {
        this.owner = owner;
        this.listener = listener;
        this.menuList = menuList;
    }

    @Override
    public void onResult(int iResult, Object data) {
        // data must be a JSONObject or null; any other type makes the cast throw.
        handleReply(iResult, (JSONObject) data);
    }

    public void handleReply(int iResult, JSONObject menuJson) {
        long latestReplyTimeLong = 0;
        long latestUpateTimeLong = 0;

        this.listener.setMessage2(getMessage());

        // No reply content means no new replies: the held list, which may be null, is disabled and
        // returned.
        if (menuJson == null || menuJson.length() == 0) {
            if (menuList != null) {
                menuList.setEnabled(false);
            }
            this.listener.onResult(iResult, this.menuList);
        } else {
            if (menuJson != null || menuJson.length() > 0) {
                // 是否有新的回复
                String latestReplyTime = menuJson.optString("LatestReplyTime");
                // optString yields an empty string for an absent key, so latestReplyTimeLong then
                // stays 0.
                if (latestReplyTime != null
                        && !latestReplyTime.trim().equals(
                                "".trim())) {
                    latestReplyTimeLong = DateParser.parse(latestReplyTime,
                            "yyyy-MM-dd HH:mm:ss").getTime();
                }

                // 更新菜单列表中的最新回复时间，该时间标识用户最新访问的回复时间
                // 和新回复时间比较，判断是否有新回复
                String latestUpdateTime;
                if (menuList != null) {
                    latestUpdateTime = menuList.getUrl();
                    if (latestUpdateTime != null
                            && !latestUpdateTime.trim().equals(
                                    "".trim())) {
                        latestUpateTimeLong = DateParser.parse(latestUpdateTime,
                                "yyyy-MM-dd HH:mm:ss")
                                .getTime();
                    }
                    // The held list now records this reply time as seen, even when a freshly
                    // parsed list is delivered instead.
                    menuList.setUrl(latestReplyTime);
                }

                // 是否有新版的菜单列表
                JSONArray menuListTemp = menuJson.optJSONArray("MenuList");
                if (menuListTemp != null) {
                    FeedbackMenuList newMenuList = FeedbackMenuParser
                            .parse(menuJson.toString());
                    // The hint carries the raw reply JSON text alongside the parsed list.
                    newMenuList.setHint(menuJson.toString());
                    // Enabled only when the stored time is strictly earlier: an empty stored url
                    // (0) against any later parsed reply time gives true, equal times give false.
                    if (latestUpateTimeLong < latestReplyTimeLong) {
                        newMenuList.setEnabled(true);
                    } else {
                        newMenuList.setEnabled(false);
                    }
                    this.listener.onResult(iResult, newMenuList);
                } else {
                    // Without a MenuList array the held list is reused under the same
                    // strictly-earlier rule; a null held list is passed on as null.
                    if (menuList != null && latestUpateTimeLong < latestReplyTimeLong)
                        menuList.setEnabled(true);
                    else if (menuList != null) {
                        menuList.setEnabled(false);
                    }
                    this.listener.onResult(iResult, this.menuList);
                }
            }
        }
    }
}
