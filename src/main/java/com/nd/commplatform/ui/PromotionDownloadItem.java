/*
 * A promotion entry that can download its app. The constructor copies every field from an
 * NdAppPromotion. download either starts the APK download at once or first fetches the download
 * info through a lazily created PromotionDownloadCallback.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.entry.NdAppPromotion;

public class PromotionDownloadItem extends NdAppPromotion {
	
	AppDownloadInfo downloadInfo;
	private PromotionDownloadCallback downloadListener;

	public PromotionDownloadItem(NdAppPromotion item) {
		setPromotionId(item.getPromotionId());
		setTitle(item.getTitle());
		setImageUrl(item.getImageUrl());
		// The link URL is filled from the source item's link URL.
		setLinkUrl(item.getLinkUrl());
		setRewardCount(item.getRewardCount());
		setDescription(item.getDescription());
		setExpireTime(item.getExpireTime());
	}

	/**
	 * Requires downloadInfo to be set. The file is named name_version.apk, so name game and
	 * version 2 give game_2.apk.
	 */
	void startDownload(Context context) {
		new ApkDownloadTask (downloadInfo.getDownloadUrl(),
				downloadInfo.getFileName() + "_" + downloadInfo.getVersion() + ".apk",
				downloadInfo.getPackageName(), getTitle()).start(context, null);
	}

	public void download(Context context) {
		if (downloadInfo != null) {
			startDownload(context);
		} else {
			// One callback is kept per item, so its requesting flag blocks repeated taps.
			if (downloadListener == null) {
				downloadListener = new PromotionDownloadCallback(this);
			}
			downloadListener.request(context);
		}
	}
}
