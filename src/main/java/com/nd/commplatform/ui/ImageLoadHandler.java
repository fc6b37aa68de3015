/*
 * Main-thread side of ImageUrlLoader's background load. A message with what 0 resets the loader's
 * state to 0 and sets the drawable, if one is present, on its view; any other what only logs the
 * loader's URL as failed.
 */
package com.nd.commplatform.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class ImageLoadHandler extends Handler {
	final ImageUrlLoader holder;

	ImageLoadHandler(ImageUrlLoader imageurlloader) {
		super();
		holder = imageurlloader;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			holder.state = 0;
			Drawable drawable = (Drawable) message.obj;
			if (drawable != null)
				holder.view.setImageDrawable(drawable);
			break;

		default:
			if (holder.url != null)
				Log.d("LoadImageUrlHelper", (new StringBuilder()).append(
						"Load Fail:").append(holder.url).toString());
			break;
		}
	}
}
