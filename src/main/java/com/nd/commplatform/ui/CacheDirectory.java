/*
 * Names a subfolder of cache under the SDK directory; create makes it and its parents on demand
 * and reports whether it exists afterwards.
 */
package com.nd.commplatform.ui;

import java.io.File;

/**
 * One of the platform's cache folders on external storage.
 */
public class CacheDirectory {
	private final File dir;

	public CacheDirectory(String name) {
		dir = new File(new File(DeviceUtil.getSdkDir(), "cache"), name);
	}

	public boolean create() {
		return dir.isDirectory() || dir.mkdirs();
	}
}
