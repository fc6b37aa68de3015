/*
 * Callbacks for one share: its start, and its end as the platform, a status code and a
 * SocializeEntity.
 */
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.bean.SocializeEntity;

public interface ShareResultListener {
    void onStart();

    /** status 200 is a share done. */
    void onComplete(Platform platform, int status, SocializeEntity entity);
}
