/*
 * Callbacks that report a sign-in with a platform: its start, and its outcome as a completion with
 * the account bundle, a cancel, or a failure with a SocializeException.
 */
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.exception.SocializeException;

/**
 * Progress of a sign-in (OAuth) with a platform.
 */
public interface AdStateListener {
    void onStart(Platform platform);

    /** value holds the signed-in "uid". */
    void onComplete(Bundle value, Platform platform);

    void onCancel(Platform platform);

    void onError(SocializeException e, Platform platform);
}
