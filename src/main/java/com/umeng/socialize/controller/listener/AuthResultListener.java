/*
 * One callback for a sign-in's result, giving the uid and the platform it belongs to.
 */
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.Platform;

public interface AuthResultListener {
    /** uid is null when the sign-in was cancelled or failed. */
    void onResult(String uid, Platform platform);
}
