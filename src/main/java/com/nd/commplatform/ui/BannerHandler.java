/*
 * Routes messages on this handler's thread to the pause banner: what 1 schedules a zone refresh,
 * what 2 a center refresh, and other values are ignored before the base handling runs.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

class BannerHandler extends Handler {
	final BasePauseBanner banner;
	
	BannerHandler(BasePauseBanner pauseBanner){
		banner = pauseBanner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			banner.scheduleZoneRefresh();
			break;
		case 2:
			banner.scheduleCenterRefresh();
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

	
	
}
