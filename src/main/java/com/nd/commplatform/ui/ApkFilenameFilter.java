/*
 * Accepts a directory entry only when its name ends in ".apk", case-sensitively, so "game.APK" is
 * rejected.
 */
package com.nd.commplatform.ui;

import java.io.File;
import java.io.FilenameFilter;

final class ApkFilenameFilter implements FilenameFilter {
	final DownloadServiceImpl owner;

	ApkFilenameFilter(DownloadServiceImpl owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File dir, String filename) {
		return filename.endsWith(".apk");
	}
}
