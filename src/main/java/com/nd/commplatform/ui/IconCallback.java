/*
 * Shows a fetched icon on the purchase view when the icon, its bitmap and the product info all
 * exist, and records the icon's local path on the product. Otherwise nothing changes.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconCallback extends NdCallbackListener<NdIcon>
{
	final PurchaseContentView content;

	IconCallback(PurchaseContentView contentView) {
		content = contentView;
	}

	@Override
	public void onResult(int status, NdIcon icon)
	{
		if (icon != null)
		{
			Bitmap iconBitmap = icon.getBitmap();
			if ((iconBitmap != null) && (content.productInfo != null))
			{
				content.productInfo.setIconPath(icon.getLocalPath());
				content.iconView.setImageBitmap(iconBitmap);
			}
		}
	}
}
