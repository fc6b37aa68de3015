/*
 * Handles an icon load result for one gallery cell and shows the bitmap in the cell's image view.
 * When the icon's local path differs from the title of the adapter's image at the cell's position,
 * it writes the path into that title and passes the image to the source's addImage.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class GalleryIconListener extends NdCallbackListener {
	final ImageGalleryAdapter holder;
	final ImageView imageView;
	final int position;

	GalleryIconListener(ImageGalleryAdapter imagegalleryadapter,
			ImageView imageview, int i) {
		super();
		holder = imagegalleryadapter;
		imageView = imageview;
		position = i;
	}

	public void onIconLoaded(int i, NdIcon ndicon) {
		if (ndicon != null) {
			Bitmap bitmap = ndicon.getBitmap();
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
				String s = ndicon.getLocalPath();
				// store the new local path when it changed
				if (s != null && position < holder.images.length
						&& !s.equals(holder.images[position].title)) {
					holder.images[position].title = ndicon.getLocalPath();
					holder.source.addImage(
							holder.images[position]);
				}
			}
		}
	}

	@Override
	public void onResult(int i, Object obj) {
		onIconLoaded(i, (NdIcon) obj);
	}
}
