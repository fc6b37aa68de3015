/*
 * Exposes a label and an image list for a presenter's current item, returning null for both while
 * the presenter has no data. Subclasses supply the real values and accept added images.
 */
package com.nd.commplatform.ui;

public abstract class ImageGroupSource extends BasePresenter{
    public abstract String getLabel();
    public abstract ImageInfo[] getImages();
    public final String getVisibleLabel() {
        if (hasNoData())
            return null;
        else
            return getLabel();
    }
    public final ImageInfo[] getVisibleImages() {
        if (hasNoData())
            return null;
        else
            return getImages();
    }
    public abstract void addImage(ImageInfo image);
}
