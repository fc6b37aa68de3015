/*
 * Keys match when their indexes are equal and their ids are equal or both null. The setters change
 * the hash, so a key stored in a hash map must not be changed.
 */
package com.nd.commplatform.ui;

/**
 * An icon by its owner id and size index.
 */
public class IconKey {
	private String appId;
	private int index;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof IconKey)) {
			return false;
		}
		IconKey other = (IconKey) o;
		return index == other.index && (appId == null ? other.appId == null : appId.equals(other.appId));
	}

	@Override
	public int hashCode() {
		return (appId == null ? 0 : appId.hashCode()) * 31 + index;
	}
}
