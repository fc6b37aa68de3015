/*
 * Serves the ad configuration from the process-wide ramConfigMap cache in fast mode, as one link
 * in a chain of sources. On a cache hit it hands the cached data to the config center's
 * configList; on a miss it passes the request to nextSource. A hit also clears nextSource, so
 * later refreshes through this instance never fall through to the next source.
 */
package com.adsmogo.controller.adsmogoconfigsource.fast;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigSourceBase;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.util.L;

/**
 * Fast-mode configuration source that reads the configuration from the
 * in-memory cache.
 */
public final class RamConfigSourceFast extends AdsMogoConfigSourceBase {

	public RamConfigSourceFast(AdsMogoConfigInterface adsMogoConfigInterface) {
		super(adsMogoConfigInterface);
		
	}

	@Override
	public final void refreshConfig() {
		if (null == configInterface) {
			L.debug("AdsMOGO SDK",
					"AdsMogoConfigRamSourceFast refreshConfig adsMogoLayout is null");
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
			L.debug("AdsMOGO SDK","ramConfig size > 0");
			String appKey = configCenter.getAppKey();
			int adType = configCenter.getAdType();
			String locale = configCenter.getLocale();

			// The key is plain string concatenation of appKey, adType and locale. For appKey "k1",
			// adType 6 and locale "en" it is "k16en", the same key that the ROM and service
			// sources write under.
			ram = AdsMogoConfigCenter.ramConfigMap.get(appKey+adType+locale);
		}
		if (ram == null) {
			L.debug("AdsMOGO SDK", "ram is null");
			if (nextSource != null) {
				nextSource.refreshConfig();
			}
		} else {
			L.debug("AdsMOGO SDK", "ram is not null");
	
			if (null != configCenter.configList) {
				configCenter.configList.putData(ram);
				nextSource = null;
			}
		}
	}

}
