/*
 * Serves the ad configuration from the process-wide ramConfigMap cache in normal mode: a hit is
 * handed to configList, and a miss passes the request to nextSource. Unlike the fast RAM source it
 * leaves nextSource in place, so each later refresh that misses the cache still falls through the
 * chain.
 */
package com.adsmogo.controller.adsmogoconfigsource.normal;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigSourceBase;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.util.L;

/**
 * Normal-mode configuration source that reads the configuration from the
 * in-memory cache.
 */
public final class RamConfigSourceNormal extends AdsMogoConfigSourceBase {

	public RamConfigSourceNormal(AdsMogoConfigInterface adsMogoConfigInterface) {
		super(adsMogoConfigInterface);
	}

	@Override
	public final void refreshConfig() {
		if (null == configInterface) {
			L.debug("AdsMOGO SDK",
					"AdsMogoConfigRamSourceNormal refreshConfig adsMogoLayout is null");
			return;
		}
		AdsMogoConfigCenter configCenter = configInterface
				.getAdsMogoConfigCenter();
		if (null == configCenter) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}

		AdsMogoConfigData ram = null;
		if (AdsMogoConfigCenter.ramConfigMap.size() > 0) {
			String appKey = configCenter.getAppKey();
			int adType = configCenter.getAdType();
			String locale = configCenter.getLocale();

			// The lookup key is appKey, adType and locale joined as strings, matching the key the
			// ROM and service sources store under. When the map is empty the lookup is skipped and
			// counts as a miss.
			ram = AdsMogoConfigCenter.ramConfigMap.get(appKey+adType+locale);
		}

		if (ram == null) {
			L.debug("AdsMOGO SDK", "ram is null");
			if (nextSource != null) {
				nextSource.refreshConfig();
			}

		} else {
			L.debug("AdsMOGO SDK", "ram is no null");
			if (null != configCenter.configList) {
				configCenter.configList.putData(ram);
			}
		}

		
	}

}
