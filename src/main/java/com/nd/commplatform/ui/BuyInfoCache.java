/*
 * Holds one pending in-panel purchase in static fields shared by every caller. saveBuyInfo records
 * the originating page id and buy info and resets the state to 0. clear forgets the page and the
 * info but leaves the state as last set. finishPay reopens the control center at the saved page
 * id.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdBuyInfo;

/**
 * The buy that a page inside the panel started: the id of that page, the buy info and the state
 * the pay pages reached. finishPay returns to the page, which then hands on the pending result.
 */
final class BuyInfoCache {
	/**
	 * -1 means no buy is pending; hasPending tests for a non-negative id, so clear must put -1
	 * back.
	 */
	private static int pageId = -1;
	private static NdBuyInfo buyInfo;
	private static int state;

	static void saveBuyInfo(int id, NdBuyInfo info) {
		pageId = id;
		buyInfo = info;
		state = 0;
	}

	static boolean hasPending() {
		return pageId >= 0;
	}

	static boolean hasBuyInfo() {
		return buyInfo != null;
	}

	static NdBuyInfo getBuyInfo() {
		return buyInfo;
	}

	static void setState(int value) {
		state = value;
	}

	static void clear() {
		pageId = -1;
		buyInfo = null;
	}

	/**
	 * Goes back to the page that started the buy, closing the pay pages above it.
	 */
	static void finishPay() {
		PageRouter.openControlCenterAt(PageRouter.getCurrentActivity(), PageRouter.getCurrentCategory(), pageId, true, null);
	}
}
