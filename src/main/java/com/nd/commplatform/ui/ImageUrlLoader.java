/*
 * Loads an image from a url into one ImageView on a background thread, showing the default
 * portrait meanwhile, and keeps a process-wide weak cache of drawables keyed by url. load starts a
 * new thread unless the same url is already current with state 0. cancelLoad clears the url, sets
 * state back to 1, drops pending handler messages 0 and 1, and interrupts a live thread so a stale
 * result is not delivered.
 */
package com.nd.commplatform.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.WeakHashMap;

class ImageUrlLoader {
    String url;
    ImageView view;
    int state = 1;
    Handler handler = new ImageLoadHandler(this);
    private Thread loadThread;

    private static WeakHashMap cache = new WeakHashMap();

    public ImageUrlLoader(ImageView view) {
        this.view = view;
    }

    static void putCache(String url, Drawable img) {
        // Uses the caller's string as the key, so the entry lives while that url is referenced.
        cache.put(url, img);
    }

    static Drawable getCache(String url) {
        return (Drawable) cache.get(url);
    }

    private void resetImage() {
        view.setImageResource(DrawableRes.nd_default_portrait);
    }

    private void startLoad(String url) {
        this.url = url;
        loadThread = new ImageLoadThread(this, url);
        loadThread.start();
    }

    private void cancelLoad() {
        url = null;
        state = 1;
        handler.removeMessages(0);
        handler.removeMessages(1);
        if (loadThread != null && loadThread.isAlive())
            loadThread.interrupt();
        loadThread = null;
    }


    public void reset() {
        cancelLoad();
        resetImage();
    }


    public boolean load(String url) {
        if (url == null) {
            Log.d("LoadImageUrlHelper", "load error: null url.");
            return true;
        }

        // Returns false when a new load was started, and true when nothing was done, such as a
        // repeat of the current url with state 0.
        if (url == null || !url.equals(this.url) || state != 0) {
            cancelLoad();
            resetImage();
            startLoad(url);
            return false;
        } else return true;
    }

    static Drawable loadDrawable(String url) throws IOException {
        URL o = new URL(url);
        Object content = o.getContent();
        // The URL content is cast to an InputStream, and the stream is closed even if decoding
        // throws.
        InputStream is = (InputStream) content;
        try {
            return Drawable.createFromStream(is, "name");
        } finally {
            is.close();
        }
    }


}
