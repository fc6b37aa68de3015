/*
 * Wraps one WallInfo as a cache entry; the field starts null.
 */
package com.dorvarex.escore.sdk.ad;

import com.dorvarex.escore.sdk.widget.WallInfo;

/**
 * @ClassName: AdEntry
 * @Description: 广告缓存项
 */
public class AdEntry {

	public WallInfo info;
}
