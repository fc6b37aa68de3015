/*
 * init asks CacheDirectory to create a folder named recharge.
 */
package com.nd.commplatform.ui;

/**
 * The cache folder of the recharge pages.
 */
public class RechargeCache {
	public static void init() {
		new CacheDirectory("recharge").create();
	}
}
