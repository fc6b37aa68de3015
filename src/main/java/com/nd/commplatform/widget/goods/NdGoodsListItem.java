/*
 * A goods list row with a title, price, count, thumbnail and badge, bound from an XML layout. Once
 * inflation finishes, the children are looked up by their goods ids and stored in public fields
 * for an adapter to fill. The fields are null until onFinishInflate runs.
 */
package com.nd.commplatform.widget.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

public class NdGoodsListItem extends RelativeLayout {

	public TextView titleView = null;
	public TextView priceView = null;
	public TextView countView = null;
	public ImageView thumbView = null;
	public ImageView badgeView = null;
	
	public NdGoodsListItem(Context context) {
		super(context);
	}
	
	public NdGoodsListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NdGoodsListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private void initViews() {
		// Each id must exist in the inflated layout with a matching view type, or the cast throws;
		// a missing id leaves that field null.
		titleView = (TextView) findViewById(IdRes.goodsTitle);
		priceView = (TextView) findViewById(IdRes.goodsPrice);
		countView = (TextView) findViewById(IdRes.goodsCount);
		thumbView = (ImageView) findViewById(IdRes.goodsThumb);
		badgeView = (ImageView) findViewById(IdRes.goodsBadge);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}
}
