/*
 * Feeds a grid with fixed 40x40 pixel image views for an ImageInfo array. Each view shows a
 * default for its type, then fetches the real portrait or app icon through PlatformCore with a
 * listener stored in the view's tag. Only the tag refers to that listener, so loads are cancelled
 * one view at a time when the view is recycled; there is no bulk cancel.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;

final class ImageGridAdapter extends BaseAdapter {
    private Context context;

    public ImageGridAdapter(Context context) {
        this.context = context;
    }


    ImageInfo[] images;
    ImageGroupSource source;
    private void loadImage(int position, ImageInfo image, ImageView view) {
        // Type 0 is a portrait and type 1 an app icon; any other type is left blank and nothing is
        // fetched.
        if (image.type == 0)
            view.setImageResource(DrawableRes.nd_default_portrait);
        else if (1 == image.type)
            view.setImageResource(DrawableRes.nd_default_app_icon);
        else
            view.setImageResource(0);
        if (image.url != null) {
            if (image.title == null)
                image.title = "";
            final String appname = image.url;
            final String filename = image.title;

            GridIconListener listener = new GridIconListener(this, view, position);
            final PlatformCore platform = PlatformCore.getInstance();
            // The tag lets getView cancel this load if the view is reused for another position.
            view.setTag(listener);
            if (image.type == 0)
                platform.loadPortrait(appname, filename
                        ,DateTimeUtil.getIconSize(context)
                        , context, listener);
            else if (1 == image.type)
                platform.loadAppIcon(appname, filename
                        , 1
                        , context, listener);
        }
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
        // Ids count down from Integer.MAX_VALUE; for example, position 1 gives 2147483646.
        return Integer.MAX_VALUE - position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d("ImageAdapter", "getView Position:" + String.valueOf( position));
        ImageView view = (ImageView) convertView;

        if (view == null) {
            view = new ImageView(context);
            // The size is in raw pixels and is not scaled by screen density.
            view.setLayoutParams(new Gallery.LayoutParams(40, 40));
            view.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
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
