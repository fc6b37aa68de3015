/*
 * Shows a short toast with the message, or a fixed failure text when it is null, followed by the
 * status in parentheses.
 */
package com.umeng.socialize.bean;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the player of a request that did not succeed, with its status.
 */
public class StatusNotifier {
    public static void show(Context context, int status, String message) {
        Toast.makeText(context, (message != null ? message : "请求失败") + " (" + status + ")",
                Toast.LENGTH_SHORT).show();
    }
}
