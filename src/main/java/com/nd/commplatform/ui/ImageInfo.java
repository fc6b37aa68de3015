/*
 * One image to load; type 0 is a portrait and type 1 an app icon.
 */
package com.nd.commplatform.ui;

public final class ImageInfo {
    public String url;
    public String title;
    public int type = 0;
}
