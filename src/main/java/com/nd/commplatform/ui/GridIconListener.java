/*
 * Handles an icon load result for one grid cell and shows the bitmap in the cell's image view.
 * When the icon's local path is new, it stores the path as the title of the adapter's image at
 * that position and passes that image to the source's addImage.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class GridIconListener extends NdCallbackListener {
	final ImageGridPresenter.ImageGridAdapter holder;
	final ImageView imageView;
	final int position;

	GridIconListener(ImageGridPresenter.ImageGridAdapter imagegridadapter, ImageView imageview, int i) {
		super();
		holder = imagegridadapter;
		imageView = imageview;
		position = i;
	}

	public void onIconLoaded(int i, NdIcon ndicon) {
		if (ndicon != null) {
			Bitmap bitmap = ndicon.getBitmap();
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
				String s = ndicon.getLocalPath();
				// A path equal to the stored title does nothing further. Position indexes
				// holder.images directly, so it must lie within the array when the callback
				// arrives.
				if (s != null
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
