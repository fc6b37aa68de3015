package com.nd.commplatform.ui;

import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

/**
 * Sets a fetched platform icon on one row's ImageView.
 */
class PlatformIconCallback extends NdCallbackListener
{
	@Override
	public void onResult(int code, Object data) {
		onIconLoaded(code, (NdIcon)data);
	}
	
	public void onIconLoaded(int code, NdIcon icon)
	{
		// Only code 0 with a non-null bitmap replaces the icon; any failure leaves the current
		// image as it is.
		if ((code == 0) && (icon != null) && (icon.getBitmap() != null))
			iconView.setImageBitmap(icon.getBitmap());
	}
	
	public PlatformIconCallback(ThirdPlatformBindPage owner, ImageView icon, NdThirdPartyPlatform platform) {
		host = owner;
		iconView = icon;
		this.platform = platform;
	}
	
	private NdThirdPartyPlatform platform;
	private ImageView iconView;
	final ThirdPlatformBindPage host;
}
