/*
 * Turns a purchase request result into an order and moves to the next payment page. Any failure is
 * reported as -24002, with the server message shown as a toast when there is one. On success an
 * NdBuyInfo is built from the fetched product and the order serial, and its total price against
 * the cached balance picks page 1302 or 1114. With a product index the info is saved in
 * BuyInfoCache and the page shown in the current router; otherwise the control center activity is
 * launched carrying the info.
 */
package com.nd.commplatform.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdReqPurchaseResultInfo;

final class PurchaseResultCallback extends NdCallbackListener {
			final ProductInfoCallback parent;
			final NdProductInfo productInfo;

			PurchaseResultCallback(ProductInfoCallback parent,
					NdProductInfo productInfo) {
				this.parent = parent;
				this.productInfo = productInfo;
			}

			@Override
			public void onResult(int resultCode, Object response) {
				onPurchaseResult(resultCode, (NdReqPurchaseResultInfo) response);
			}

			public void onPurchaseResult(int resultCode,
					NdReqPurchaseResultInfo reqPurchaseResultInfo) {
				if (resultCode != 0 || reqPurchaseResultInfo == null
						|| reqPurchaseResultInfo.getResultCode() != 0
						|| !reqPurchaseResultInfo.isSuccess()) {
					if (reqPurchaseResultInfo != null
							&& !TextUtils.isEmpty(reqPurchaseResultInfo.getMessage())) {
						ToastHelper.showToast(parent.context, reqPurchaseResultInfo.getMessage());
						// The toast already shows the text, so 0 is passed in place of a string
						// resource.
						FriendPageView.notifyPayResult(parent.context, parent.listener, -24002,
								null, 0, false);
					} else {
						FriendPageView.notifyPayResult(parent.context, parent.listener, -24002,
								null, StringRes.purchaseFailed, false);
					}
					return;
				}
				int pageId = 0;
				NdBuyInfo buyInfo = new NdBuyInfo();
				buyInfo.setCount(parent.payType);
				buyInfo.setExtra(productInfo.getExtra());
				buyInfo.setGoodsId(parent.productInfo.getProductId());
				buyInfo.setGoodsName(productInfo.getProductName());
				
				buyInfo.setDescription(productInfo.getDescription());
				buyInfo.setOriginalPrice(productInfo.getOriginalPrice());
				buyInfo.setPrice(productInfo.getProductPrice());
				buyInfo.setCooOrderSerial(reqPurchaseResultInfo.getOrderSerial());
				boolean seditor = false;
				// Compare the total price with the current account balance.
				if (buyInfo.getPrice() * parent.payType <= BalanceCache
						.getInstance().getBalance().getAmount()) {
					seditor = true;
				} else {
					seditor = false;
					BuyInfoCache.setState(-3);
				}
				if (seditor) {
					pageId = 1302;
				} else {
					pageId = 1114;
				}
				// Set before the branch, so both navigation paths leave the same callback and
				// entry 2.
				PayCallbackHolder.setCallback(parent.listener);
				PayCallbackHolder.putEntry(2, -18004);
				if (parent.productIndex >= 0) {
					BuyInfoCache.saveBuyInfo(parent.productIndex, buyInfo);
				} else {
					Intent intent = new Intent(parent.context.getApplicationContext(), SNSControlCenterActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("productInfo", buyInfo);
					intent.putExtra("nd_cooOrderSerial", buyInfo.getCooOrderSerial());
					intent.putExtra("SNSBalanceNoEnoughView_payAfterRecharge",
							true);
					PageRouter.openControlCenterFromIntent(parent.context, intent, -1, pageId);
					return;
				}

				PageRouter.showPage(pageId, null);
			}
}
