/*
 * Fills one goods list row from a product. bind writes price, description and name, then loadIcon
 * resets the thumbnail, chooses a corner badge from the fee rules and asks PlatformCore to fetch
 * the goods icon through a callback. Only one icon request is tracked at a time: bind and reset
 * cancel the previous callback before changing anything else. reset returns the row to placeholder
 * text, while bind with a null product blanks it.
 */
package com.nd.commplatform.ui;

import android.text.method.HideReturnsTransformationMethod;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdFeeInfo;
import com.nd.commplatform.entry.NdFeeInfoConsumer;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.widget.goods.NdGoodsListItem;

import java.text.DecimalFormat;

public class GoodsItemBinder extends ItemHolder{
	
	NdProductInfo product;
	NdGoodsListItem itemView;
	private NdCallbackListener callback;
	
	private NdVirtualCurrency virtualCurrency;
	
	public GoodsItemBinder(NdGoodsListItem view) {
		itemView = view;
	}
	
	/**
	 * Picks the badge code: 1 when the consumer limit is 0, 2 when positive, 3 when negative but
	 * consumer ids exist, otherwise 4 if the original price exceeds the sale price by at least
	 * 0.001, else 0. Fee rules win over the discount; e.g. limit -1, no ids, prices 10.00 and 8.00
	 * gives 4.
	 */
	private int computeFeeType(NdProductInfo goods) {
		int feeType = 0;
		NdFeeInfo feeInfo = goods.getFeeInfo();
		if (feeInfo != null) {
			NdFeeInfoConsumer consumer = feeInfo.getConsumer();
			if (consumer != null) {
				int limitCount = consumer.getLimit();
				if (limitCount == 0) {
					feeType = 1;
				} else if (limitCount > 0) {
					feeType = 2;
				} else {
					String[] consumerIds = consumer.getConsumerIds();
					if (consumerIds != null && consumerIds.length > 0) {
						feeType = 3;
					}
				}
			}
		}
		// Compared with a small tolerance because the prices are floating point; equal prices
		// leave 0.
		if (feeType == 0 && goods.getOriginalPrice() - goods.getProductPrice() >= 0.001f) {
			feeType = 4;
		}
		return feeType;
	}
	
	private void loadIcon() {
		//初始化默认图标
		itemView.thumbView.setImageResource(R.drawable.goods_default_icon);
		if (product != null) {
			String appId = product.getAppId();
			// A product without app id keeps the default thumbnail and returns before the badge
			// and request steps.
			if (appId == null) {
				return; //空商品
			}
			
			String urlCode = product.getUrlCode();
			// A null url code is sent as an empty string.
			if (urlCode == null) {
				urlCode = "";
			}
			
			int feeType = computeFeeType(product);
			//设置盖片
			switch (feeType) {
			case 1:
				itemView.badgeView.setImageResource(R.drawable.goods_badge_limit_none);
				break;
			case 2:
				itemView.badgeView.setImageResource(R.drawable.goods_badge_limit);
				break;
			case 3:
				itemView.badgeView.setImageResource(R.drawable.goods_badge_fee_points);
				break;
			case 4:
				itemView.badgeView.setImageResource(R.drawable.goods_badge_discount);
				break;
			default:
				itemView.badgeView.setImageBitmap(null);
				break;
			}
			
			// Kept in a field so cancelRequest can cancel it when the row is rebound or reset.
			callback = new IconCallbackSecond(this); 

			PlatformCore core = PlatformCore.getInstance();
			core.loadGoodsIcon(appId, 
					urlCode, 
					1, 
					itemView.getContext(),
					callback);
			
		}
	}
	
	private void cancelRequest() {
		// Clearing the field makes a second call do nothing.
		if (callback != null) {
			callback.cancel();
			callback = null;
		}
	}
	
	public void reset() {
		cancelRequest();
		product = null;
		
		itemView.thumbView.setImageResource(R.drawable.goods_default_icon);
		itemView.badgeView.setImageBitmap(null);
		itemView.titleView.setText(R.string.goods_title_placeholder);
		itemView.priceView.setText("");
		itemView.countView.setText("");
	}

	/**
	 * spec chooses the price style: without it the price_format resource wraps a two-decimal
	 * price, with it the text is price, unit and name joined, e.g. price 5 gives "5.00" followed
	 * by the unit and name.
	 */
	public void bind(NdProductInfo product, NdVirtualCurrency spec) {
		cancelRequest();
		this.product = product;
		this.virtualCurrency = spec;
		if (this.product != null) {
			if (virtualCurrency == null) {
				String format = itemView.getContext().getString(R.string.price_format);
				itemView.priceView
						.setText(String.format(format, new DecimalFormat(
								"0.00").format(this.product.getProductPrice())));			
			} else {
				String priceString = new DecimalFormat("0.00").format(this.product.getProductPrice());
				String unit = virtualCurrency.getUnit();
				String name = virtualCurrency.getName();
				
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(priceString);
				stringBuilder.append(unit);
				stringBuilder.append(name);
				itemView.priceView.setText(stringBuilder.toString());
			}

			itemView.countView.setText(this.product.getDescription());
			// Hides carriage-return characters in the description text.
			itemView.countView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			
			itemView.titleView.setText(this.product.getProductName());
			
			// Runs after the text is set and reads the product just stored.
			loadIcon();
		} else {
			
			itemView.thumbView.setImageResource(R.drawable.goods_default_icon);
			itemView.badgeView.setImageBitmap(null);
			itemView.titleView.setText("");
			itemView.priceView.setText("");
			itemView.countView.setText("");
		}
	}
}
