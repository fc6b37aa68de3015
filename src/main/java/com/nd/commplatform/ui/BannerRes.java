/*
 * Nests an empty drawable subclass of DrawableRes, so BannerRes.drawable reaches DrawableRes's
 * static fields.
 */
package com.nd.commplatform.ui;

/** The drawable holder under the outer name the zone banner uses. */
public class BannerRes {
	public static class drawable extends DrawableRes {
	}
}
