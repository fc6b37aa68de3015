/*
 * Plain mutable holder for an update check's version, download address, size and identifier;
 * nothing is validated, and fields stay null or 0 until set.
 */
package com.nd.commplatform.ui;

/**
 * An app's newest version as the update check gives it: version, download address, size and
 * package identifier.
 */
public class AppUpdateInfo {
	private String version;
	private String downloadUrl;
	/**
	 * A long, 0 until setSize is called.
	 */
	private long size;
	private String identifier;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
}
