/*
 * Background thread that fetches a drawable for one URL, first from ImageUrlLoader's cache and
 * otherwise through loadDrawable, which it then caches. It posts what 0 with the drawable to the
 * loader's handler, or what 1 with no object when the URL is malformed or reading throws
 * IOException.
 */
package com.nd.commplatform.ui;

import android.graphics.drawable.Drawable;
import android.os.Message;

import java.io.IOException;
import java.net.MalformedURLException;

final class ImageLoadThread extends Thread {
	final ImageUrlLoader holder;
	final String url;

	ImageLoadThread(ImageUrlLoader imageurlloader, String s) {
		super();
		holder = imageurlloader;
		url = s;
	}

	@Override
	public void run() {
		Message message = holder.handler.obtainMessage();
		try {
			Drawable drawable = ImageUrlLoader.getCache(url);
			if (drawable == null) {
				drawable = ImageUrlLoader.loadDrawable(url);
				ImageUrlLoader.putCache(url, drawable);
			}
			message.what = 0;
			message.obj = drawable;
		} catch (MalformedURLException malformedurlexception) {
			message.what = 1;
		} catch (IOException ioexception) {
			message.what = 1;
		}
		holder.handler.sendMessage(message);
	}
}
