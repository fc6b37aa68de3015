/*
 * Holds one payment channel's logo drawable, channel id, display name and card amounts.
 */
package com.valtaren.paysdk.pay;

public class YeepayChannelInfo {
	int thumbId;
	String frpId, name;
	int[] cardAmts;

	YeepayChannelInfo(int thumbId, String frpId, String name, int[] cardAmts) {
		this.thumbId = thumbId;
		this.frpId = frpId;
		this.name = name;
		this.cardAmts = cardAmts;
	}
}
