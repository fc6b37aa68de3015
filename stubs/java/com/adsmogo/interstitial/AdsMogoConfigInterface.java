/*
 * Stand-in for the AdsMogo SDK's hook that its configuration sources read: the configuration
 * centre, the activity and the background scheduler of one ad.
 */
package com.adsmogo.interstitial;

import android.app.Activity;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.util.Scheduler;

import java.lang.ref.WeakReference;

public interface AdsMogoConfigInterface {

	AdsMogoConfigCenter getAdsMogoConfigCenter();

	WeakReference<Activity> getActivityReference();

	Scheduler getScheduler();
}
