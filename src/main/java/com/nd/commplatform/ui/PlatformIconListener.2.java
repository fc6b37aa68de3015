package com.nd.commplatform.ui;

import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

/**
 * Sets one platform icon on the view it was created for; the owner page is kept only as a field.
 */
class PlatformIconListener extends NdCallbackListener {
	private ImageView iconView;
	private NdThirdPartyPlatform platform;
	final ThirdPartyListContent owner;

	public PlatformIconListener(ThirdPartyListContent content, ImageView iconView, NdThirdPartyPlatform platform) {
		
		owner = content;
		this.iconView = iconView;
		this.platform = platform;
		
	}

	public void onIconLoaded(int code, NdIcon icon) {
    
		// The view is left as it was unless the code is 0 and a bitmap is present.
		if (code == 0 && icon != null && icon.getBitmap() != null) 
			iconView.setImageBitmap(icon.getBitmap());
    
	}
	
	@Override
	public void callback(final int code, final Object result) {
		
		onIconLoaded(code, (NdIcon) result);
		
	}
	
}
