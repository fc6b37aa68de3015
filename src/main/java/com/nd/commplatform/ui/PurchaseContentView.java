/*
 * Runs the purchase page for one product. reportPurchase stores the product, app id and currency
 * spec under key 7061 and opens page 604; when onContentChanged is called with isBreak true, the
 * page reads and removes those arguments and bindData fills prices, fee rules and the quantity
 * limit. The quantity field is the source of truth for clicks: each button first re-parses it into
 * count, keeps count within 1..maxCount, writes it back and shows a toast when it had to clamp.
 * Buy with a valid count disables the controls, registers a VirtualPayCallback and hands the order
 * to FriendPageView.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nd.commplatform.entry.NdFeeInfo;
import com.nd.commplatform.entry.NdFeeInfoConsumer;
import com.nd.commplatform.entry.NdFeeInfoSubscribe;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.text.DecimalFormat;

public class PurchaseContentView extends NdFrameInnerContent implements View.OnClickListener{
	
	ImageView iconView;
	ProgressBar progressBar;
	private ViewGroup quantityRow;
	private Button  plusButton;
	private Button  minusButton;
	private EditText quantityEdit;
	private TextView nameText;
	private TextView originalPriceText;
	private TextView priceText;
	private Button buyButton;
	
	private TextView subscribeCountText;
	private TextView subscribeDaysText;
	private TextView consumerList;
	private TextView limitText;
	
	private TextView descriptionText;
	
	/**
	 * Set only by loadArguments; bindData and the click handlers assume it is not null.
	 */
	NdProductInfo productInfo;
	
	private int appId;

	/**
	 * Highest quantity allowed; stays 1 unless computeMaxCount finds a consumer in the fee info.
	 */
	private int maxCount = 1;
	int count = 1;
	/**
	 * String resource explaining maxCount, or 0 when the consumer limit set it and the numeric
	 * message is shown instead.
	 */
	private int maxCountReason = 0;
	
	private NdVirtualCurrency virtualCurrency;
	
	/**
	 * Arguments travel through PageRouter under key 7061, so loadArguments must read the same key.
	 */
	public static void reportPurchase(int appId, NdProductInfo productInfo, NdVirtualCurrency virtualCurrency) {
		ActionData data = new ActionData(7061);
		data.put("Product", productInfo);
		data.put("app", appId);
		data.put("spec", virtualCurrency);
		PageRouter.showPage(604, data);
	}
	
	/**
	 * Needs productInfo and the views found in onContentViewCreated; starts the loadGoodsIcon
	 * request first, then fills the texts and hides fee rows without data.
	 */
	private void bindData() {
		requestPrice();
		
		nameText.setText(productInfo.getProductName());
		
		if (virtualCurrency == null) {
			originalPriceText.setText(String.format(
					getContext().getString(R.string.price_format),
					new DecimalFormat("0.00").format(productInfo.getOriginalPrice())));//原始计费
			priceText.setText(String.format(
					getContext().getString(R.string.price_format),
					new DecimalFormat("0.00").format(productInfo.getProductPrice())));//折扣后的计费
		}else {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(new DecimalFormat("0.00").format(productInfo.getOriginalPrice()));
			stringBuilder.append(virtualCurrency.getUnit());
			stringBuilder.append(virtualCurrency.getName());
			originalPriceText.setText(stringBuilder.toString());//原始计费
			stringBuilder.delete(0, stringBuilder.length());
			stringBuilder.append(new DecimalFormat("0.00").format(productInfo.getProductPrice())).append(virtualCurrency.getUnit()).append(virtualCurrency.getName());
			priceText.setText(stringBuilder.toString());//折扣后的计费
		}
		
		// This local shadows the field, which computeMaxCount also sets along with count and the
		// quantity field. With 0 or less nothing can be bought, so the quantity row and buy button
		// both go; with exactly 1 only the row is hidden.
		int maxCount = computeMaxCount();
		if (maxCount <= 0) {
			quantityRow.setVisibility(View.GONE);
			buyButton.setVisibility(View.GONE);
		} else if (maxCount == 1) {
			quantityEdit.setText(String.valueOf(maxCount));
			quantityRow.setVisibility(View.GONE);
		}
		
		NdFeeInfo feeInfo = productInfo.getFeeInfo();
		if (feeInfo != null) {
			NdFeeInfoConsumer consumer = feeInfo.getConsumer();
			if (consumer != null) {
				// A limit of -1 writes no limit line, so that row is hidden further down.
				if (consumer.getLimit() != -1) {
					limitText.setText(String.format(getContext().getString(R.string.consumer_limit_format), consumer.getLimit(), productInfo.getUnit()));
				}
				String[] consumers = consumer.getConsumerIds();
				StringBuilder stringBuilder = new StringBuilder();
				// Joins ids with commas, e.g. a, b, c gives "a,b,c".
				for (String s : consumers) {
					if (stringBuilder.length() == 0) {
						stringBuilder.append(String.format("%s", s));
					} else {
						stringBuilder.append(String.format(",%s", s));
					}
				}
				consumerList.setText(stringBuilder.toString());
			}
			NdFeeInfoSubscribe subscribe = feeInfo.getSubscribe();
			if (subscribe != null) {
				int days = subscribe.getDays();
				// Negative days show the unlimited text instead of a number.
				if (days >= 0) {
					subscribeDaysText.setText(String.format(getContext().getString(R.string.subscribe_days_format), String.valueOf(days)));
				} else {
					subscribeDaysText.setText(String.format(getContext().getString(R.string.subscribe_days_format), getContext().getString(R.string.subscribe_days_unlimited)));
				}
				subscribeCountText.setText(String.format(getContext().getString(R.string.subscribe_count_format), subscribe.getCount()));
			}
			
			// Flag bit 2 allows the subscription rows and bit 4 the consumer rows; with a bit set
			// a row is still hidden when its text is blank, and with it clear both rows are
			// hidden. Hiding acts on each text's parent, so the whole row goes.
			int rule = productInfo.getFeeInfo().getFlags();
			if ((rule & 2) != 0) {
				if (subscribeDaysText.getText().toString().trim().equals("")) {
					((ViewGroup)subscribeDaysText.getParent()).setVisibility(View.GONE);
				}
				if (subscribeCountText.getText().toString().trim().equals("")) {
					((ViewGroup)subscribeCountText.getParent()).setVisibility(View.GONE);
				}
			} else {
				((ViewGroup)subscribeDaysText.getParent()).setVisibility(View.GONE);
				((ViewGroup)subscribeCountText.getParent()).setVisibility(View.GONE);
			}
			
			if ((rule & 4) != 0) {
				if (consumerList.getText().toString().trim().equals("")) {
					((ViewGroup)consumerList.getParent()).setVisibility(View.GONE);
				}
				if (limitText.getText().toString().trim().equals("")) {
					((ViewGroup)limitText.getParent()).setVisibility(View.GONE);
				}
			} else {
				((ViewGroup)consumerList.getParent()).setVisibility(View.GONE);
				((ViewGroup)limitText.getParent()).setVisibility(View.GONE);
			}
		} else {
			((ViewGroup)subscribeDaysText.getParent()).setVisibility(View.GONE);
			((ViewGroup)subscribeCountText.getParent()).setVisibility(View.GONE);
			((ViewGroup)consumerList.getParent()).setVisibility(View.GONE);
			((ViewGroup)limitText.getParent()).setVisibility(View.GONE);
		}
		

		
		descriptionText.setText(productInfo.getDescription());
		descriptionText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		
	}

	/**
	 * Without fee info or consumer, maxCount becomes 1 and count and the field are left unchanged.
	 * Otherwise a price below about 0.011 allows Integer.MAX_VALUE and a higher price caps the
	 * total near 1000000, e.g. price 3.00 gives 333333.
	 */
	private int computeMaxCount() {
		NdFeeInfo feeInfo = productInfo.getFeeInfo();
		if (feeInfo != null) {
			NdFeeInfoConsumer consumer = feeInfo.getConsumer();
			if (consumer != null) {
				double price = productInfo.getProductPrice();    //单价
				if (price - 0.01f < 0.001f) {
					//单价不超过 0.01 时不限购买数量
					maxCountReason = R.string.max_count_unlimited_tip;
					maxCount = Integer.MAX_VALUE;
				}else {
					maxCount = (int)(1000000 / price);
					// A negative price gives a negative quotient, which is replaced by 1.
					maxCount = maxCount < 0 ? 1 : maxCount;
					maxCountReason = R.string.max_count_amount_tip;
				}
				int countLimit = consumer.getLimit();
				if (countLimit != -1) {
                     //限制购买数量
					maxCount = countLimit;
					maxCountReason = 0;
				}
				if (maxCount <= 0) {
					//无计费点可购买此商品
					count = 0;
					quantityEdit.setText(String.valueOf(count));
					return 0;
				}
				// Whenever buying is possible the quantity restarts at 1.
				count = 1;
				quantityEdit.setText(String.valueOf(count));
				return maxCount;
			}
		}
		// Assigns and returns 1 in one step.
		return maxCount = 1;
	}

	/**
	 * Sends the same loadGoodsIcon call as the list row, with 2 as the third argument and an
	 * IconCallback holding this view.
	 */
	private void requestPrice() {
		String appId = productInfo.getAppId();
		String urlCode = productInfo.getUrlCode();
		
		PlatformCore.getInstance().loadGoodsIcon(appId,
									  urlCode,
									  2,
									  super.getContext(),
									  new IconCallback(this));
	}
	
	/**
	 * The stored arguments are removed even when none were found, so a later fresh entry without a
	 * new reportPurchase keeps the fields from the previous load.
	 */
	private void loadArguments() {
		ActionData data = PageRouter.getListener(7061);
		if (data != null) {
			productInfo = (NdProductInfo)data.get("Product");
			// Unboxes the Integer that reportPurchase stores under "app".
			appId = (Integer)data.get("app");
			
			virtualCurrency = (NdVirtualCurrency) data.get("spec");
		}
		PageRouter.removeListener(7061);
	}

	/**
	 * Registers the callback before sending, shows progress and locks the controls until
	 * enableControls is called.
	 */
	private void submitOrder() {
		if (productInfo != null) {
			if (count <= 0) {
				ToastHelper.showToast(getContext(), R.string.invalid_count_tip);
			} else {
				VirtualPayCallback callbackListener = new VirtualPayCallback(this);
				addGlobalCallback(callbackListener);
				progressBar.setVisibility(View.VISIBLE);
				disableControls();
				
				// 604 is the same page id that reportPurchase opens.
				FriendPageView.getInstance().purchaseProduct(604,
											productInfo,
											count,
											getContext(),
											callbackListener);
			}
		}
	}
	
	final void enableControls() {
		plusButton.setEnabled(true);
		minusButton.setEnabled(true);
		quantityEdit.setEnabled(true);
		buyButton.setEnabled(true);
	}
	
	private void disableControls() {
		plusButton.setEnabled(false);
		minusButton.setEnabled(false);
		quantityEdit.setEnabled(false);
		buyButton.setEnabled(false);
	}
	
	private void showLimitToast() {
		// With reason 0 the numeric limit and unit go through max_count_format; otherwise only the
		// reason string is shown.
		if (maxCountReason == 0) {
			ToastHelper.showToast(getContext(),
					getContext().getString(R.string.max_count_format, maxCount, productInfo.getUnit()));
		} else {
			ToastHelper.showToast(getContext(), getContext().getString(maxCountReason));
		}
	}
	
	/**
	 * Returns true only when the text is not a valid int; count then falls back to maxCount and
	 * callers just write it back. Blank text gives count 0 and is not flagged, e.g. "abc" gives
	 * maxCount and true, blank gives 0 and false.
	 */
	private boolean parseCountInput() {
		boolean invalidInputExists = false;
		
		try {
			String txt = quantityEdit.getEditableText().toString().trim();
			if (txt.length() == 0) {
				count = 0;
			} else {
				count = Integer.parseInt(txt);
			}
		} catch (Exception e) {
			count = maxCount;
			invalidInputExists = true;
		}
		
		return invalidInputExists;
	}
	
	public PurchaseContentView(Context context) {
		super(context);
	}

	public PurchaseContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.nd_page_purchase, null);
	}
	
	/**
	 * Sets frame options: a header with back button and title, and no right button, bottom bar or
	 * scrolling.
	 */
	@Override
	protected void initContent() {
		Context context = super.getContext();
		headerVisible = true;
		backVisible = true;
		title = context.getString(R.string.purchase_title);
		rightButtonVisible = false;
		bottomBarVisible = false;
		scrollable = false;
	}
	
	@Override
	protected void onContentViewCreated(View view) {
		iconView = (ImageView) findViewById(R.id.uc_product_img);
		quantityRow = (ViewGroup) findViewById(R.id.uc_quantity_row);
		plusButton = (Button) findViewById(R.id.uc_plus);
		plusButton.setOnClickListener(this);
		minusButton = (Button) findViewById(R.id.uc_minus);
		minusButton.setOnClickListener(this);
		quantityEdit = (EditText) findViewById(R.id.uc_quantity);
		nameText = (TextView) findViewById(R.id.uc_product_name);
		originalPriceText = (TextView) findViewById(R.id.uc_product_origin_price);
		priceText = (TextView) findViewById(R.id.uc_product_price);
		buyButton = (Button) findViewById(R.id.uc_buy);
		buyButton.setOnClickListener(this);
		
		subscribeCountText = (TextView) findViewById(R.id.uc_subscribe_count_text);
		subscribeDaysText = (TextView) findViewById(R.id.uc_subscribe_days_text);
		consumerList = (TextView) findViewById(R.id.uc_fee_point_list_text);
		limitText = (TextView) findViewById(R.id.uc_fee_limit_text);
		
		
		descriptionText = (TextView) findViewById(R.id.uc_product_description);
		progressBar = (ProgressBar) findViewById(R.id.uc_pd_progress);
	}

	@Override
	protected void onContentChanged(boolean isBreak, int statusCode) {
		if (isBreak) {
			BuyInfoCache.clear();
			loadArguments();
			if (productInfo != null) {
				bindData();
			}
		} else {
			if (BuyInfoCache.hasPending()) {
				PayCallbackHolder.fireCallback();
				BuyInfoCache.clear();
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id =v.getId();
		if (id == R.id.uc_plus) {
			// When parsing failed, the only action is writing back the fallback count.
			if (!parseCountInput()) {
				// At or above the limit the count snaps to maxCount, e.g. max 5 and field 7 shows
				// 5 with a toast.
				if (count < maxCount) {
					count++;
					quantityEdit.setText(String.valueOf(count));
				} else {
					count = maxCount;
					showLimitToast();
					quantityEdit.setText(String.valueOf(count));
				}
			} else {
				quantityEdit.setText(String.valueOf(count));
			}
		} else if (id == R.id.uc_minus) {
			if (!parseCountInput()) {
				// A typed value above the limit can stay too high after the decrement, e.g. max 5
				// and field 9 gives 8, then 5 with a toast.
				if (count > 1) {
					count--;
					if (count > maxCount) {
						count = maxCount;
						showLimitToast();
					}
					quantityEdit.setText(String.valueOf(count));
				} else {
					ToastHelper.showToast(getContext(),
							getContext().getString(R.string.min_count_format, productInfo.getUnit()));
					count = 1;
					quantityEdit.setText(String.valueOf(count));
				}
			} else {
				quantityEdit.setText(String.valueOf(count));
			}
		} else if (id == R.id.uc_buy) {
			if (!parseCountInput()) {
				// Only a count within 1..maxCount is submitted; 0 or blank becomes 1 and too many
				// becomes maxCount, each with a toast and no order.
				if (count <= 0) {
					count = 1;
					quantityEdit.setText(String.valueOf(count));
					ToastHelper.showToast(getContext(),
							getContext().getString(R.string.min_count_format, productInfo.getUnit()));
				} else if (count > maxCount) {
					count = maxCount;
					quantityEdit.setText(String.valueOf(count));
					showLimitToast();
				} else {
					quantityEdit.setText(String.valueOf(count));
					submitOrder();
				}
			} else {
				quantityEdit.setText(String.valueOf(count));
			}
		}
	}
	
}
