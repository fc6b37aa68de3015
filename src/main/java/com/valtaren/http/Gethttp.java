/*
 * Reads the stored openid, then on a new thread sends one GET to the reward server and parses the
 * body as JSON. The parsed answer, or null on any failure, is posted to the main thread. There the
 * rc field picks the single Callback method that runs.
 */
package com.valtaren.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * Asks the reward server for the reward of one activity (e.g. friends who answered the player's
 * WeChat help page) for the QQ openid that the save sync stored.
 */
public class Gethttp {

    public static void getWards(Context context, final String id, final Callback callback) {
        // The openid comes from the "openid" key of the "openid" preferences file, and is null
        // when nothing was stored there.
        final String openid = context.getSharedPreferences("openid", Context.MODE_PRIVATE).getString("openid", null);
        // Bound to the main looper rather than the caller's, so getWards can be called from any
        // thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            public void run() {
                final JSONObject answer = request(ServerConfig.ADDRESS + "/wards/?id=" + id + "&openid=" + openid);
                handler.post(new Runnable() {
                    public void run() {
                        // rc 0: a reward; rc 1: the reward was already taken; anything else: none
                        int rc = answer == null ? -1 : answer.optInt("rc", -1);
                        if (rc == 0) {
                            // For example, {"rc":0,"num":5,"type":2} gives new Reward(5, 2); a
                            // missing num or type reads as 0.
                            callback.success(new Reward(answer.optInt("num"), answer.optInt("type")));
                        } else if (rc == 1) {
                            callback.getRewarded();
                        } else {
                            callback.fail();
                        }
                    }
                });
            }
        }.start();
    }

    private static JSONObject request(String url) {
        // Any exception, whether from the network, the stream or the JSON parser, falls to the
        // catch and returns null.
        try {
            HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
            // A status other than 200 also yields null, which getWards treats as rc -1 and so as a
            // failure.
            if (response.getStatusLine().getStatusCode() != 200) {
                return null;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            StringBuilder result = new StringBuilder();
            String line;
            // Lines are joined without their line breaks, which leaves the parsed JSON unchanged.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            return new JSONObject(result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
