/*
 * Receives one fetched icon for an IconSource and stores the outcome in that source. onResult
 * casts the raw result to NdIcon and calls onIconLoaded. A null icon is saved with its error code
 * under the requested app id and index. A real icon is keyed by its own url and type, then cached
 * or cleared, then saved.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

class IconSourceCallback extends NdCallbackListener {
	
	final IconSource source;
	private String appId;
	private int index;
	
	public IconSourceCallback(IconSource source, String gameId,
			int index) {
		super();
		this.source = source;
		this.appId = gameId;
		this.index = index;
	}

	public void onIconLoaded(int errorCode, NdIcon icon) {
		IconKey key = null;
		
		// A null icon has no url or type, so the id and index kept from the request build the key.
		if (icon == null) {
			key = new IconKey();
			key.setAppId(appId);
			key.setIndex(index);	
			
			source.saveIcon(key, errorCode, icon);
			return;
		}
		else {
			// Marks the icon not visible before it is cached and saved.
			icon.setVisible(false);
			
			key = new IconKey();
			// The key comes from the returned icon rather than the request, so each result is
			// stored under the id and size it reports.
			key.setAppId(icon.getUrl());
			key.setIndex(icon.getType());
			// this path value marks an icon without a picture
			if (!"ffffffffffffffffffffffffffffffff".equals(icon
					.getLocalPath())) {
				source.cacheIcon(key, icon);
			} else {
				source.clearIcon(key);
				icon.setBitmap(null);
			}

			source.saveIcon(key, errorCode, icon);
		}
	}

	@Override
	public void onResult(int originalErrorCode, Object rawIcon) {
		// Any result that is not an NdIcon makes this cast throw ClassCastException.
		NdIcon icon = (NdIcon) rawIcon;
		onIconLoaded(originalErrorCode, icon);
	}

}
