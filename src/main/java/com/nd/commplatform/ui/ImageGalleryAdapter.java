/*
 * Feeds a Gallery with square image views for an ImageInfo array. Each view shows a default for
 * its type and then requests the real portrait or app icon through PlatformCore. Every listener
 * started is tagged on its view and also kept in loaders, so a recycled view cancels its own
 * pending load and cancelLoads can stop all of them at once when the owning row is rebound. With
 * no data set, the count is 0.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ImageGalleryAdapter extends BaseAdapter {
    private Context context;

    public ImageGalleryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Every listener started since the last cancelLoads.
     */
    private List loaders = new ArrayList();
    ImageInfo[] images;
    ImageGroupSource source;
    private void loadImage(int position, ImageInfo image, ImageView view) {
        // Type 0 is a portrait and type 1 an app icon; any other type clears the image and starts
        // no fetch, even when a url is set.
        if (image.type == 0)
            view.setImageResource(DrawableRes.nd_default_portrait);
        else if (1 == image.type)
            view.setImageResource(DrawableRes.nd_default_app_icon);
        else
            view.setImageResource(0);
        if (image.url != null) {
            // A null title becomes an empty string, which also changes the shared ImageInfo; url
            // goes to the loader as the first argument and title as the second.
            if (image.title == null)
                image.title = "";
            final String appname = image.url;
            final String filename = image.title;

            GalleryIconListener listener = new GalleryIconListener(this, view, position);
            final PlatformCore platform = PlatformCore.getInstance();
            view.setTag(listener);
            loaders.add(listener);
            if (image.type == 0)
                platform.loadPortrait(appname, filename
                        ,DateTimeUtil.getIconSize(context)
                        ,context, listener);
            else if (1 == image.type)
                platform.loadAppIcon(appname, filename
                        , 1
                        ,context, listener);
        }
    }

    private int getImageSize() {
       // Converts 30dp to pixels, rounded up; at density 1.5 that is 45 px. Without a context, the
       // system display metrics are used.
       Resources resources = context!=null ? context.getResources() : Resources.getSystem();
       float size = 30;
       return (int)Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size,
                resources.getDisplayMetrics()));
    }

    public void cancelLoads() {
        for (final Iterator it = loaders.iterator(); it.hasNext(); ) {
            NdCallbackListener listener = (NdCallbackListener) it.next();
            listener.cancel();
        }
        loaders.clear();
    }

    public void setData(ImageInfo[] arr, ImageGroupSource source) {
        this.images = arr;
        this.source = source;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids count down from Integer.MAX_VALUE, so position 0 maps to 2147483647 and position 2
        // to 2147483645.
        return Integer.MAX_VALUE - position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) convertView;

        if (view == null) {
            view = new ImageView(context);
            int imgSize = getImageSize();
            view.setLayoutParams(new Gallery.LayoutParams(imgSize, imgSize));
            view.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // A recycled view may still have a load in flight for its old position. Cancelling it
            // keeps that result off the view, which now shows another image.
            NdCallbackListener listener = (NdCallbackListener) view.getTag();
            if (listener != null) {
                listener.cancel();
                view.setTag(null);
            }
        }

        loadImage(position, images[position], view);

        return view;
    }
}
