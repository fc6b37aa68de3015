/*
 * Sends one ad event to the stats service on a new thread, so callers never wait; the reply is not
 * read.
 */
package com.dorvarex.escore.sdk.ad;

import android.content.Context;

import com.dorvarex.escore.sdk.net.HttpClient2;
import com.dorvarex.escore.sdk.util.DeviceUtil;

import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * @ClassName: StatsReporter
 * @Description: 广告统计上报（事件 6 展示，7 点击）
 */
public class StatsReporter {

	public static void report(final Context context, final int event, final int adId, final int pageType,
			final String extra, final String adTag) {
		new Thread() {
			public void run() {
				// uuid is read from the SDK preferences and is empty when none was saved.
				String content = "uuid=" + DeviceUtil.getUuid(context) + "&event=" + event + "&adId=" + adId
						+ "&page_type=" + pageType + "&extra=" + extra + "&tag=" + adTag;
				HttpClient2.get(context, ServerConfig.ADDRESS + "/EScore_Service/visit/ad_statE.do", content);
			}
		}.start();
	}
}
