/*
 * Enum of the three share platforms. Each carries an internal name used in requests and storage,
 * and a display label for the share board.
 */
package com.umeng.socialize.bean;

/**
 * The platforms the share board offers. toString() gives the platform's name, which fromName
 * reads back.
 */
public enum Platform {
    SINA("sina", "新浪微博"),
    WEIXIN("weixin", "微信好友"),
    WEIXIN_CIRCLE("weixin_circle", "微信朋友圈");

    private final String name;
    public final String label;

    Platform(String name, String label) {
        this.name = name;
        this.label = label;
    }

    /** null for an unknown name. */
    public static Platform fromName(String name) {
        for (Platform platform : values()) {
            // Matching is exact and case-sensitive; a null argument matches nothing and yields
            // null.
            if (platform.name.equals(name)) {
                return platform;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
