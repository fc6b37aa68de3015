/*
 * Stand-in for the AdsMogo SDK's full-screen (interstitial) ad. It builds the project's
 * configuration chain (memory -> device -> service; fast or normal mode), refreshes it, then
 * loads the ad image that the configuration names ({"ad":{"image":url,"link":url}}, served by the
 * loopback host) and shows it in a dialog, reporting each step to its listener.
 */
package com.adsmogo.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigSourceBase;
import com.adsmogo.controller.adsmogoconfigsource.fast.RamConfigSourceFast;
import com.adsmogo.controller.adsmogoconfigsource.fast.RomConfigSourceFast;
import com.adsmogo.controller.adsmogoconfigsource.fast.ServiceConfigSourceFast;
import com.adsmogo.controller.adsmogoconfigsource.normal.RamConfigSourceNormal;
import com.adsmogo.controller.adsmogoconfigsource.normal.RomConfigSourceNormal;
import com.adsmogo.controller.adsmogoconfigsource.normal.ServiceConfigSourceNormal;
import com.adsmogo.util.Scheduler;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AdsMogoInterstitial implements AdsMogoConfigInterface {

	static final int AD_TYPE_FULLSCREEN = 8;
	static final String AD_NAME = "AdsMogo";

	private final WeakReference<Activity> activity;
	private final AdsMogoConfigCenter center;
	private final Scheduler scheduler = new Scheduler();
	private final AdsMogoConfigSourceBase sources;
	private AdsMogoInterstitialListener listener;
	private volatile Bitmap image;
	private volatile String link;

	public AdsMogoInterstitial(Activity activity, String appKey, boolean fastMode) {
		this.activity = new WeakReference<Activity>(activity);
		center = new AdsMogoConfigCenter(appKey, AD_TYPE_FULLSCREEN, Locale.getDefault().toString());
		AdsMogoConfigSourceBase ram, rom, service;
		if (fastMode) {
			ram = new RamConfigSourceFast(this);
			rom = new RomConfigSourceFast(this);
			service = new ServiceConfigSourceFast(this);
		} else {
			ram = new RamConfigSourceNormal(this);
			rom = new RomConfigSourceNormal(this);
			service = new ServiceConfigSourceNormal(this);
		}
		ram.nextSource = rom;
		rom.nextSource = service;
		sources = ram;
		load();
	}

	public AdsMogoConfigCenter getAdsMogoConfigCenter() {
		return center;
	}

	public WeakReference<Activity> getActivityReference() {
		return activity;
	}

	public Scheduler getScheduler() {
		return scheduler;
	}

	public void setListener(AdsMogoInterstitialListener listener) {
		this.listener = listener;
	}

	public boolean isReady() {
		return image != null;
	}

	private void load() {
		scheduler.schedule(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onInterstitialStartReady(AD_NAME);
				}
				try {
					sources.refreshConfig();
					AdsMogoConfigData config = center.configList.getCurrent(false);
					JSONObject ad = new JSONObject(config.json).getJSONObject("ad");
					InputStream in = new URL(ad.getString("image")).openStream();
					Bitmap loaded = BitmapFactory.decodeStream(in);
					in.close();
					link = ad.optString("link");
					image = loaded;
					if (listener != null && loaded != null) {
						listener.onInterstitialReadyed(AD_NAME);
					}
				} catch (Exception e) {
					if (listener != null) {
						listener.onInterstitialFailed();
					}
				}
			}
		}, 0, TimeUnit.SECONDS);
	}

	public void show() {
		Activity act = activity.get();
		if (act == null || image == null) {
			return;
		}
		final Dialog dialog = new Dialog(act, android.R.style.Theme_Translucent_NoTitleBar);
		ImageView view = new ImageView(act);
		view.setImageBitmap(image);
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null) {
					listener.onInterstitialClickAd(AD_NAME);
					listener.onInterstitialRealClickAd(AD_NAME);
				}
				if (link != null && link.length() > 0) {
					v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
				}
				dialog.dismiss();
			}
		});
		dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
			public void onDismiss(android.content.DialogInterface d) {
				if (listener != null) {
					listener.onInterstitialCloseAd();
				}
				load();
			}
		});
		dialog.setContentView(view);
		dialog.show();
		image = null;
		if (listener != null) {
			listener.onInterstitialSucceed(AD_NAME);
		}
	}
}
