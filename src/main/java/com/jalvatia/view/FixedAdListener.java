/*
 * Receives ad request results for a fixed ad view. A real AdResponse is displayed, and an error
 * either falls back to the shared cached ad or is posted to the handler as a FixedAdErrorRunnable.
 * Once the view is released, every result is ignored.
 */
package com.jalvatia.view;

import com.jalvatia.model.AdResponse;
import com.jalvatia.model.AdResponse2;
import com.jalvatia.exception.PBException;
import com.jalvatia.listener.AdRequestListener;

class FixedAdListener implements AdRequestListener {

	final FixedAdView fixedAd;
	
	FixedAdListener(FixedAdView fixedAd) {
		this.fixedAd = fixedAd;
	}

	@Override
	public void onResponse(AdResponse2 response2) {
		// Responses that are AdResponse2 but not AdResponse are ignored, and no callback is made.
		if (response2 instanceof AdResponse && !fixedAd.released) { // 有广告
			AdResponse response = (AdResponse) response2;
			FixedAdView.display(fixedAd, response);
		}
	}

	@Override
	public void onError(PBException e) {

		if (!fixedAd.released) {
			// 113错误时使用缓存
			if (e.getCode() == 113
					&& FixedAdView.cachedAd != null) {
				// 使用缓存
				FixedAdView.display(fixedAd, FixedAdView.cachedAd);
				return;
			}
			// Any other error, or a 113 with no cache, clears the shared cache, so later 113
			// errors fail as well.
			FixedAdView.cachedAd = null;
			fixedAd.handler
					.post(new FixedAdErrorRunnable(this, e));
		}
	}

}
