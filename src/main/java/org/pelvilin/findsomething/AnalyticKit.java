/*
 * Forwards analytics events and lifecycle calls to several analytics SDKs: com.umeng MobclickAgent
 * always, a second MobclickAgent when GameLogic.enableBI is set, and StatService for pause and
 * resume when GameLogic.isQQ is set. attriMap lets callers build attributes with addParam and send
 * them with logParam, which then empties the map. Online config values are read through
 * OnlineConfigAgent.
 */
package org.pelvilin.findsomething;

import android.content.Context;

import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AnalyticKit {
    static Map attriMap = new HashMap();
    public static boolean isUpdateShow = true;

    /**
     * An empty id sends nothing; a null id throws NullPointerException at length().
     */
    public static void logEvent(String event_id) {
        if (event_id.length() != 0) {
            MobclickAgent.onEvent(Cocos2dxActivity.instance, event_id);

            if (GameLogic.enableBI) {
                com.valtaren.analytics.MobclickAgent.onEvent(Cocos2dxActivity.instance, event_id, null);
            }
        }
    }

    public static void logEventWithLabelAndAcc(String event_id, String label, int acc) {
        if (event_id.length() != 0) {
            MobclickAgent.onEvent(Cocos2dxActivity.instance, event_id, label);

            if (GameLogic.enableBI) {
                com.valtaren.analytics.MobclickAgent.onEvent(Cocos2dxActivity.instance, event_id, label, acc);
            }
        }
    }

    public static void logEventWithAttribs(String event_id, Map attributes) {
        if (event_id.length() != 0) {
            MobclickAgent.onEvent(Cocos2dxActivity.instance, event_id, attributes);

            if (GameLogic.enableBI) {
                com.valtaren.analytics.MobclickAgent.onEvent(Cocos2dxActivity.instance, event_id, attributes);
            }
        }
    }

    public static void onPause(Context ctx) {
        MobclickAgent.onPause(ctx);

        if (GameLogic.enableBI) {
            com.valtaren.analytics.MobclickAgent.onPause(ctx);
        }

        if (GameLogic.isQQ) {
            StatService.onPause(ctx);
        }
    }

    public static void onResume(Context ctx) {
        MobclickAgent.onResume(ctx);

        if (GameLogic.enableBI) {
            com.valtaren.analytics.MobclickAgent.onResume(ctx);
        }

        if (GameLogic.isQQ) {
            StatService.onResume(ctx);
        }
    }

    /**
     * Sends the accumulated attributes, then clears them, so each addParam batch goes with a
     * single event.
     */
    public static void logParam(String eventId) {
        logEventWithAttribs(eventId, attriMap);
        attriMap.clear();
    }

    public static void addParam(String key, String val) {
        attriMap.put(key, val);
    }

    /**
     * Both branches set isUpdateShow to false; only when is91Market is set does it also start
     * GameHelper.login91.
     */
    public static void checkUpdate(Context ctx) {
        if (!GameLogic.is91Market) {
            isUpdateShow = false;
            return;
        } else {
            isUpdateShow = false;
            GameHelper.login91();
        }

    }

    public static String getConfigString(String key) {
        return OnlineConfigAgent.getInstance().getConfigParams(Cocos2dxActivity.instance, key);
    }

    /**
     * Returns defaultVal when the key is empty or the value does not parse. For example, a value
     * of "30" gives 30, while "abc" or null gives defaultVal, because the NumberFormatException is
     * swallowed.
     */
    public static int getConfigInt(String key, int defaultVal) {
        String strVal = OnlineConfigAgent.getInstance().getConfigParams(Cocos2dxActivity.instance, key);
        if (key.length() != 0) {
            try {
                return Integer.parseInt(strVal);
            } catch (Exception e) {
            }
        }
        return defaultVal;
    }
}
