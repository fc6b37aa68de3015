/*
 * Takes its label from the platform's display text, or a fixed cancel text when the platform is
 * null.
 */
package com.umeng.socialize.bean;

/**
 * A cell of the share board: a platform, or with none the cell that closes the board.
 */
public class PlatformItem {
    public final Platform platform;
    public final String label;

    public PlatformItem(Platform platform) {
        this.platform = platform;
        this.label = platform == null ? "取消" : platform.label;
    }
}
