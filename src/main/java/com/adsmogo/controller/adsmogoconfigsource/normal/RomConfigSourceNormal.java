/*
 * Loads the ad configuration saved on the device in normal mode and then always runs a synchronous
 * refresh from nextSource, whether or not a device copy was found. A found copy is first published
 * to configList and cached in ramConfigMap, so the caller has it even if the next source yields
 * nothing. The method does nothing without a config center, configList, live Activity or
 * nextSource.
 */
package com.adsmogo.controller.adsmogoconfigsource.normal;

import android.app.Activity;

import com.adsmogo.adapters.AdsMogoRomAdapter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigSourceBase;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.util.L;

import java.lang.ref.WeakReference;

/**
 * Normal-mode configuration source that reads the configuration stored on the
 * device.
 */
public final class RomConfigSourceNormal extends AdsMogoConfigSourceBase {

	public RomConfigSourceNormal(AdsMogoConfigInterface adsMogoConfigInterface) {
		super(adsMogoConfigInterface);
	}

	@Override
	public final void refreshConfig() {
		if (null == configInterface) {
			L.debug("AdsMOGO SDK",
					"AdsMogoConfigRomSourceNormal refreshConfig adsMogoConfigInterface is null");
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
					"AdsMogoConfigRomSourceNormal refreshConfig adsMogoConfigDataList is null");
			return;
		}

		WeakReference<Activity> weakReference = configInterface
				.getActivityReference();
		if (null == weakReference) {
			L.e("AdsMOGO SDK", "weakReference is null");
			return;
		}
		Activity activity = weakReference.get();
		if (activity == null) {
			L.debug("AdsMOGO SDK",
					"AdsMogoConfigRomSourceFast refreshConfig adsMogoLayout is null");
			return;
		}
		String appKey = configCenter.getAppKey();
		int adType = configCenter.getAdType();
		String locale = configCenter.getLocale();
		AdsMogoConfigData rom = AdsMogoRomAdapter.loadRomConfig(activity,
				appKey, adType + "", locale);
		// When nextSource is null, the loaded device copy is discarded rather than published.
		if (null != nextSource) {
			if (rom == null) {
				L.debug("AdsMOGO SDK", "rom is null");
				nextSource.refreshConfig();
				
			} else {
				L.debug("AdsMOGO SDK", "rom is no null");
				configCenter.configList.putData(rom);
				AdsMogoConfigCenter.ramConfigMap.put(appKey+adType+locale, rom);
				
				// Calling the next source after publishing lets it load a newer configuration in
				// the same call, on the calling thread, unlike the fast variant's scheduled task.
				nextSource.refreshConfig();
			}

		}
	}

}
