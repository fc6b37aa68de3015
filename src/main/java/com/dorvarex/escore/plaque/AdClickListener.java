/*
 * Handles a tap on the interstitial image: sends click event 7 to the stats service, opens the
 * installed app or the ad link, and closes the shared dialog.
 */
package com.dorvarex.escore.plaque;

import android.content.Context;
import android.view.View;

import com.dorvarex.escore.sdk.ad.StatsReporter;
import com.dorvarex.escore.sdk.widget.WallInfo;

/**
 * @ClassName: AdClickListener
 * @Description: 点击插屏图片：上报点击，已安装则打开应用，否则打开广告链接
 */
class AdClickListener extends AdStateListener {

	AdClickListener(WallInfo info, Context context) {
		super(info, context);
	}

	@Override
	public void onClick(View v) {
		StatsReporter.report(context, 7, info.adId.intValue(), info.pageType, info.extra, "" + info.adId);
		open(info.adUrl);
		PlaqueManager.dialog.dismiss();
	}
}
