/*
 * Requests the ad configuration from the service in normal mode, sending the timestamp of the
 * current entry in configList, or the empty string when there is none. A returned configuration is
 * cached in ramConfigMap under appKey+adType+locale and passed to configList with addData, where
 * the fast service source uses putData. When the request returns null, the next source is tried
 * only while configList is still empty.
 */
package com.adsmogo.controller.adsmogoconfigsource.normal;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCallService;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigSourceBase;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.model.obj.Extra;
import com.adsmogo.util.L;

/**
 * Normal-mode configuration source that requests the configuration from the
 * service.
 */
public final class ServiceConfigSourceNormal extends AdsMogoConfigSourceBase {

	public ServiceConfigSourceNormal(
			AdsMogoConfigInterface adsMogoConfigInterface) {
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

		String timeStamp = "";

		int currConfigSize = configCenter.configList.size();

		// getCurrent(false) is read only when configList has at least one entry; an entry without
		// Extra leaves the timestamp empty.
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
		AdsMogoConfigData configData = (new AdsMogoConfigCallService(
				configInterface, timeStamp)).request();
		if (configData != null) {
			L.debug("AdsMOGO SDK", "AdsMogoConfigCallService configData is not null");

			String appKey = configCenter.getAppKey();
			int adType = configCenter.getAdType();
			String locale = configCenter.getLocale();
			AdsMogoConfigCenter.ramConfigMap.put(appKey+adType+locale, configData);

			configCenter.configList.addData(configData);

		} else {
			L.debug("AdsMOGO SDK", "AdsMogoConfigCallService configData is null");
			// With one or more entries already loaded, a failed request keeps them and stops here;
			// only an empty list makes the next source run.
			if (configCenter.configList.size() <= 0) {
				nextSource.refreshConfig();
			}
		}

	}
}
