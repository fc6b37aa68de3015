/*
 * Requests the ad configuration from the service in fast mode, sending the timestamp of the
 * configuration already held, or the empty string when there is none. A returned configuration is
 * cached in ramConfigMap under appKey+adType+locale and handed to configList with putData. When
 * the request returns null, the next source is tried only if configList is still empty, so an
 * already loaded configuration stays in use.
 */
package com.adsmogo.controller.adsmogoconfigsource.fast;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCallService;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigSourceBase;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.model.obj.Extra;
import com.adsmogo.util.L;

/**
 * Fast-mode configuration source that requests the configuration from the
 * service.
 */
public final class ServiceConfigSourceFast extends AdsMogoConfigSourceBase {

	public ServiceConfigSourceFast(AdsMogoConfigInterface adsMogoConfigInterface) {
		super(adsMogoConfigInterface);
	}

	@Override
	public final void refreshConfig() {
		if (null == configInterface) {
			L.debug("AdsMOGO SDK",
					"AdsMogoConfigServiceSource refreshConfig adsMogoConfigInterface is null");
			return;
		}
		AdsMogoConfigCenter configCenter = configInterface
				.getAdsMogoConfigCenter();
		if (null == configCenter) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}

		if (null == configCenter.configList) {
			L.debug("AdsMOGO SDK",
					"AdsMogoConfigServiceSource refreshConfig configList is null");
			return;
		}

		// The timestamp stays the empty string when configList is empty or the current entry has
		// no Extra.
		String timeStamp = "";

		int currConfigSize = configCenter.configList.size();
		if (currConfigSize > 0) {
			AdsMogoConfigData currConfig = configCenter.configList
					.getCurrent(false);
			Extra extra = currConfig.getExtra();
			if (extra != null) {
				timeStamp = extra.timeStamp;
			}
		}
		L.debug("AdsMOGO SDK", "Config timeStamp is :"
				+ timeStamp);
		// The result of request() is used directly; null means no configuration was received and
		// leads to the fallback below.
		AdsMogoConfigData configData = (new AdsMogoConfigCallService(
				configInterface, timeStamp)).request();
		if (configData != null) {
			L.debug("AdsMOGO SDK", "AdsMogoConfigCallService configData is not null");

			String appKey = configCenter.getAppKey();
			int adType = configCenter.getAdType();
			String locale = configCenter.getLocale();
			AdsMogoConfigCenter.ramConfigMap.put(appKey+adType+locale, configData);

			configCenter.configList.putData(configData);
		} else {
			L.debug("AdsMOGO SDK", "AdsMogoConfigCallService configData is null");
			// With size 0 nothing is loaded yet, so the next source is asked. With size 1 or more,
			// the existing entry stays in use and the chain stops here.
			if (configCenter.configList.size() <= 0) {
				nextSource.refreshConfig();
			}
		}
	}
}
