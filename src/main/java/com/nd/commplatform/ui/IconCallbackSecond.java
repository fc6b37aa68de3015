/*
 * Shows a fetched icon in a goods item's thumbnail when the icon, its bitmap and the binder's
 * product all exist, and stores the icon's local path on that product. Otherwise the item is left
 * as it is.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconCallbackSecond extends NdCallbackListener<NdIcon>
{
	final GoodsItemBinder binder;

	IconCallbackSecond(GoodsItemBinder g) {
		binder = g;
	}

	@Override
	public void onResult(final int status, final NdIcon icon)
	{
		if (icon != null)
		{
			Bitmap iconBitmap = icon.getBitmap();
			if ((iconBitmap != null) && (binder.product != null))
			{
				binder.product.setIconPath(icon.getLocalPath());
				binder.itemView.thumbView.setImageBitmap(iconBitmap);
			}
		}
	}
}
