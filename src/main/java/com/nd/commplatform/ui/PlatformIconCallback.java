/*
 * Receives a third-party platform icon and places its bitmap in the ImageView given at
 * construction. Each constructor records the page that created it and leaves the other page field
 * null. The result only touches the ImageView.
 */
package com.nd.commplatform.ui;

import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

class PlatformIconCallback extends NdCallbackListener {
	final AccountLoginContent owner;
	final ThirdPlatformBindPage host;
	private ImageView iconView;
	private NdThirdPartyPlatform platform;

	public PlatformIconCallback(AccountLoginContent owner, ImageView iconView,
			NdThirdPartyPlatform platform) {
		this.owner = owner;
		this.host = null;
		this.iconView = iconView;
		this.platform = platform;
	}

	public PlatformIconCallback(ThirdPlatformBindPage owner, ImageView icon, NdThirdPartyPlatform platform) {
		this.owner = null;
		host = owner;
		iconView = icon;
		this.platform = platform;
	}


	public void onIconLoaded(int status, NdIcon data) {
		// A non-zero status, null data or a missing bitmap leaves the view's current image
		// unchanged.
		if (status == 0 && data != null && data.getBitmap() != null) {
			this.iconView.setImageBitmap(data.getBitmap());
		}
	}

	@Override
	public void onResult(int status, Object data) {
		onIconLoaded(status, (NdIcon) data);
	}
}
