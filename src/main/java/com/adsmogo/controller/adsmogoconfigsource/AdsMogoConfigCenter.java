/*
 * Identifies one configuration by app key, ad type and locale, and holds the configurations loaded
 * for it.
 */
package com.adsmogo.controller.adsmogoconfigsource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The configuration of one app key, ad type and locale: the configurations loaded so far, and
 * the in-memory cache shared by all centres (key: app key + ad type + locale).
 */
public class AdsMogoConfigCenter {

	/**
	 * Static and concurrent, so every centre and thread shares it, and its entries outlive any one
	 * centre.
	 */
	public static Map<String, AdsMogoConfigData> ramConfigMap = new ConcurrentHashMap<String, AdsMogoConfigData>();

	/**
	 * Belongs to this centre only, unlike ramConfigMap.
	 */
	public AdsMogoConfigDataList configList = new AdsMogoConfigDataList();
	private final String appKey;
	private final int adType;
	private final String locale;

	public AdsMogoConfigCenter(String appKey, int adType, String locale) {
		this.appKey = appKey;
		this.adType = adType;
		this.locale = locale;
	}

	public String getAppKey() {
		return appKey;
	}

	public int getAdType() {
		return adType;
	}

	public String getLocale() {
		return locale;
	}
}
