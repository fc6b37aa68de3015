/*
 * Loads the ad configuration saved on the device in fast mode and, when it is found, publishes it
 * at once and lets the next source refresh it in the background. It needs the config center, its
 * configList and a still-live Activity from the interface's weak reference; if any of these is
 * missing it returns without falling through. When nothing is stored on the device, it delegates
 * to nextSource on the calling thread.
 */
package com.adsmogo.controller.adsmogoconfigsource.fast;

import android.app.Activity;

import com.adsmogo.adapters.AdsMogoRomAdapter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigSourceBase;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.util.L;
import com.adsmogo.util.Scheduler;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Fast-mode configuration source that reads the configuration stored on the
 * device.
 */
public final class RomConfigSourceFast extends AdsMogoConfigSourceBase {

	public RomConfigSourceFast(AdsMogoConfigInterface adsMogoConfigInterface) {
		super(adsMogoConfigInterface);
	}

	@Override
	public final void refreshConfig() {
		if (null == configInterface) {
			L.debug("AdsMOGO SDK",
					"AdsMogoConfigRomSourceFast refreshConfig adsMogoConfigInterface is null");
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
					"AdsMogoConfigRomSourceFast refreshConfig adsMogoConfigDataList is null");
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
		// adType is passed as its decimal string, so type 6 becomes "6".
		AdsMogoConfigData rom = AdsMogoRomAdapter.loadRomConfig(activity,
				appKey, adType + "", locale);
		
		if (rom == null) {
			L.debug("AdsMOGO SDK", "rom is null");
			if (nextSource != null) {
				nextSource.refreshConfig();
			}
		} else {
			L.debug("AdsMOGO SDK", "rom not is null");
			
			// The device copy is published and cached under the same appKey+adType+locale key that
			// the RAM source reads, so the next fast refresh in this process can be served from
			// memory.
			configCenter.configList.putData(rom);
			AdsMogoConfigCenter.ramConfigMap.put(appKey+adType+locale, rom);
			// Let the next source refresh the configuration in the background right away
			Scheduler scheduler = configInterface.getScheduler();
			// With a zero delay, RomRefreshTaskFast runs on the scheduler and calls this source's
			// nextSource, so the caller returns with the stored data while the next source runs
			// separately. Without a scheduler, no background refresh happens.
			if (scheduler != null) {
				scheduler
						.schedule(new RomRefreshTaskFast(this, rom.getExtra().timeStamp, this), 0,
								TimeUnit.SECONDS);
			} 
		}
	}
}
