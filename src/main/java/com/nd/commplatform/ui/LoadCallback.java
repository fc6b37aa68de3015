/*
 * Receives one icon requested by AppIconCache.loadIcon and stores the outcome in that cache.
 * onResult casts the raw result to NdIcon and calls onIconLoaded. Without an icon, the error code
 * is saved under the requested id and index. Otherwise the icon's url and type form the key, and
 * the icon is cached or cleared before being saved.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

class LoadCallback extends NdCallbackListener {
	
	final AppIconCache cache;
	private String appId;
	private int index;

	public LoadCallback(AppIconCache cache, String gameId, int index) {
		super();
		this.cache = cache;
		this.appId = gameId;
		this.index = index;
	}
	
	public void onIconLoaded(int errorCode, NdIcon icon) {
		IconKey key = null;
		
		// The request's own id and index are needed here because a null icon carries no url or
		// type.
		if (icon == null) {
			key = new IconKey();
			key.setAppId(appId);
			key.setIndex(index);	
			
			cache.saveIcon(key, errorCode, icon);
			return;
		}
		else {
			icon.setVisible(false);
			
			key = new IconKey();
			key.setAppId(icon.getUrl());
			key.setIndex(icon.getType());
			// this path value marks an icon without a picture
			if (!"ffffffffffffffffffffffffffffffff".equals(icon
					.getLocalPath())) {
				cache.cacheIcon(key, icon);
			} else {
				cache.clearIcon(key);
				// The bitmap is dropped so that the saved record carries no picture.
				icon.setBitmap(null);
			}

			cache.saveIcon(key, errorCode, icon);
		}
	}

	@Override
	public void onResult(int orginalErrorCode, Object rawIcon) {
		NdIcon icon = (NdIcon) rawIcon;
		onIconLoaded(orginalErrorCode, icon);
	}

}
