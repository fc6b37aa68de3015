/*
 * Stand-in for the WeChat app on the device, which no registry serves: an app registers its
 * WeChat app id with it, then hands it web pages to send to one friend or to the timeline. It
 * keeps what it sent, in order.
 */
package com.tencent.mm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WeChat {

	public static final int FRIEND = 0;
	public static final int TIMELINE = 1;

	/** A web page the app sent. */
	public static final class Page {
		public final String appId, url, title, description;
		public final int scene;

		Page(String appId, String url, String title, String description, int scene) {
			this.appId = appId;
			this.url = url;
			this.title = title;
			this.description = description;
			this.scene = scene;
		}
	}

	public static final List<Page> sent = new ArrayList<Page>();
	private static final Set<String> registered = new HashSet<String>();

	public static synchronized void register(String appId) {
		if (appId != null && appId.length() > 0) {
			registered.add(appId);
		}
	}

	/** Sends only for a registered app id; false otherwise. */
	public static synchronized boolean sendWebPage(String appId, String url, String title, String description, int scene) {
		if (!registered.contains(appId)) {
			return false;
		}
		sent.add(new Page(appId, url, title, description, scene));
		return true;
	}
}
