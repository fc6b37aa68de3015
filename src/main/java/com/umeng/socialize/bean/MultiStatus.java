/*
 * Immutable share answer: an overall status plus a map from platform name to status, looked up by
 * the platform's toString.
 */
package com.umeng.socialize.bean;

import java.util.Map;

/**
 * The server's answer to a share to several platforms: an overall status and one per platform.
 */
public class MultiStatus {
    private final int status;
    private final Map<String, Integer> platformStatus;

    public MultiStatus(int status, Map<String, Integer> platformStatus) {
        this.status = status;
        this.platformStatus = platformStatus;
    }

    public int getStatus() {
        return status;
    }

    /** -102 when the answer names no status for the platform. */
    public int getPlatformStatus(Platform platform) {
        // The map must not be null, and its keys are names such as "sina", as Platform.toString
        // gives them.
        Integer value = platformStatus.get(platform.toString());
        return value == null ? -102 : value;
    }
}
