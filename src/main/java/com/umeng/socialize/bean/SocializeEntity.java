/*
 * Share state of one controller. The descriptor is fixed; text and image are replaced by the
 * controller's setters.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.media.UMImage;

/**
 * What one service shares: its descriptor, text and picture.
 */
public class SocializeEntity {
    public final String descriptor;
    public String shareContent;
    public UMImage shareMedia;

    public SocializeEntity(String descriptor) {
        this.descriptor = descriptor;
    }
}
