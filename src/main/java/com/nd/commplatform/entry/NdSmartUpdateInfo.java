/*
 * Addresses and sizes of the manifest and patch packages for an incremental update. They are read
 * once from a JSON object at construction and cannot change afterwards.
 */
package com.nd.commplatform.entry;

import org.json.JSONObject;

/**
 * @Description 增量更新信息：清单包与补丁包的地址和大小
 */
public class NdSmartUpdateInfo {

	private String manifestUrl;

	private int manifestSize;

	private String patchUrl;

	private int patchSize;

	/**
	 * 读取服务器 SmartUpdate 对象的 ManifestUrl、ManifestSize、PatchUrl、PatchSize
	 */
	public NdSmartUpdateInfo(JSONObject json) {
		// A missing key yields null for the addresses and 0 for the sizes, where get would throw
		// instead.
		manifestUrl = json.optString("ManifestUrl", null);
		manifestSize = json.optInt("ManifestSize", 0);
		patchUrl = json.optString("PatchUrl", null);
		patchSize = json.optInt("PatchSize", 0);
	}

	public String getManifestUrl() {
		return manifestUrl;
	}

	public int getManifestSize() {
		return manifestSize;
	}

	public String getPatchUrl() {
		return patchUrl;
	}

	public int getPatchSize() {
		return patchSize;
	}

	/**
	 * @Description 两个包一起下载的总大小
	 */
	public int getTotalSize() {
		// Adds both sizes: 1200 and 3400 give 4600, and a missing package counts as 0.
		return manifestSize + patchSize;
	}
}
