/*
 * Lazily created singleton icon loader that both fills its cache from a bitmap the caller already
 * has and fetches icons on demand. saveScaledIcons scales one bitmap to four sizes and caches each
 * under a key of game id and size index. loadIcon issues a UserPhotoRequest whose LoadCallback
 * feeds the result back through cacheIcon, clearIcon and saveIcon. notifyListener forwards results
 * only to listeners that are present and not cancelled.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

public class AppIconCache extends BaseIconLoader{
	
	private static AppIconCache instance = null;
	
	protected AppIconCache() {
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static AppIconCache getInstance() {
		if (instance == null) {
			instance = new AppIconCache();	
		}
		return instance;
	}
	
	// caches the icon in four sizes, keeping its aspect ratio
	public String saveScaledIcons(String gameId, String iconName, Bitmap icon) {
		int w = icon.getWidth();
		int h = icon.getHeight();

		// The array index becomes both the key index and the NdIcon type, so slot 0 holds the
		// 16-pixel copy and slot 3 the 160-pixel copy.
		int size[] = { 16, 48, 120, 160 };
		for (int i=0; i<size.length; i++) {
			int scaledWidth;
			int scaledHeight;
			// The longer side is set to the target size and the shorter side is scaled by integer
			// division. For example, a 200x100 icon at size 48 becomes 48x24, while a square icon
			// takes the else branch and becomes size x size.
			if (w > h) {
				scaledWidth = size[i];
				scaledHeight = scaledWidth * h / w;
			}
			else {
				scaledHeight = size[i];
				scaledWidth = scaledHeight * w / h;
			}
			Bitmap scaledBitmap = Bitmap.createScaledBitmap(icon, 
					scaledWidth, scaledHeight, false);
			IconKey iKey = new IconKey();
			iKey.setAppId(gameId);
			iKey.setIndex(i);
			
			NdIcon ndIcon = new NdIcon();
			// The game id is stored as the url because LoadCallback reads getUrl back as the key's
			// app id.
			ndIcon.setUrl(gameId);
			ndIcon.setType(i);
			ndIcon.setBitmap(scaledBitmap);
			ndIcon.setLocalPath(iconName);
			
			cacheIcon(iKey, ndIcon);
		}
		// Returns the given name unchanged; all four scaled copies share it as their local path.
		return iconName;
	}

	@Override
	void notifyListener(int errorCode, NdIcon icon, NdCallbackListener listener) {
		if (listener == null || listener.isCancelled()) {
			return;
		}
		listener.onResult(errorCode, icon);
	}

	@Override
	void saveIcon(IconKey key, int errorCode, NdIcon icon) {
		storeIcon(key, errorCode, icon);
	}

	@Override
	protected void loadIcon(String gameId, int index, Context context) {
		UserPhotoRequest request = new UserPhotoRequest();
		LoadCallback callback = new LoadCallback(this, gameId, index);
		
		// The size index is sent as a string, and the callback keeps the game id and index for the
		// case where no icon comes back.
		request.requestPhoto(gameId, String.valueOf(index), null, context, callback);
	}

}
