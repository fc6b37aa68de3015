/*
 * Caches icons in memory by IconKey (id plus size index). A first miss registers a waiting list
 * and calls the abstract loadIcon; later misses for that key only join the list. storeIcon removes
 * the list and notifies each listener in order.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads icons by owner id and size, keeps them in memory, and asks the source only once for an
 * icon that several listeners wait for.
 */
public abstract class BaseIconLoader {
	private final HashMap icons = new HashMap();
	private final HashMap waiting = new HashMap();
	private String directory;

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	abstract void notifyListener(int errorCode, NdIcon icon, NdCallbackListener listener);

	abstract void saveIcon(IconKey key, int errorCode, NdIcon icon);

	/**
	 * Asks the source for the icon; the answer comes back through saveIcon.
	 */
	protected abstract void loadIcon(String gameId, int index, Context context);

	/**
	 * Gives the listener the icon of id at size type: at once when it is in memory (returns true),
	 * else once it is loaded (returns false).
	 */
	public boolean loadIcon(String id, int type, String fileName, Context context, NdCallbackListener listener) {
		// IconKey must compare by app id and index, since the maps are searched with a fresh
		// instance each time.
		IconKey key = new IconKey();
		key.setAppId(id);
		key.setIndex(type);
		NdIcon icon;
		synchronized (icons) {
			icon = (NdIcon) icons.get(key);
		}
		if (icon != null) {
			notifyListener(0, icon, listener);
			return true;
		}
		List listeners;
		boolean first;
		// Checking and inserting under one lock means two simultaneous misses for one key start
		// only one load.
		synchronized (waiting) {
			listeners = (List) waiting.get(key);
			first = listeners == null;
			if (first) {
				listeners = new ArrayList();
				waiting.put(key, listeners);
			}
			listeners.add(listener);
		}
		if (first) {
			// Called outside the lock, so a source that answers at once can run storeIcon without
			// blocking.
			loadIcon(id, type, context);
		}
		return false;
	}

	void cacheIcon(IconKey key, NdIcon icon) {
		synchronized (icons) {
			icons.put(key, icon);
		}
	}

	void clearIcon(IconKey key) {
		synchronized (icons) {
			icons.remove(key);
		}
	}

	/**
	 * Hands a loaded icon (or the failure) to everyone waiting for it.
	 */
	void storeIcon(IconKey key, int errorCode, NdIcon icon) {
		List listeners;
		synchronized (waiting) {
			// Removing the list means a later request for the same key starts a new load;
			// storeIcon does not put the icon into the icons map, only cacheIcon does.
			listeners = (List) waiting.remove(key);
		}
		if (listeners != null) {
			for (Object listener : listeners) {
				notifyListener(errorCode, icon, (NdCallbackListener) listener);
			}
		}
	}
}
