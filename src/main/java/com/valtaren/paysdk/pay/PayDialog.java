/*
 * Shows the purchase screen, which has two panels. buy_layout runs carrier billing through
 * PayUtils.payFromYYS, and buy_other_layout offers Alipay and Yeepay buttons in a ViewPager.
 * onCreate registers this Activity as PayUtils.payDialog and reads netType and the PayBundle from
 * the extras. It then asks PayUtils whether the current carrier can bill this price, builds the
 * texts and binds the views. Every click is routed through one onClick by the Integer tag set on
 * each view.
 */
package com.valtaren.paysdk.pay;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtaren.rekoopaysdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一计费界面
 */
public class PayDialog extends Activity implements View.OnClickListener {
	/**
	 * These values become view tags and switch cases. They must stay distinct, and btn_close_tag
	 * is shared by both panels' close buttons.
	 */
	private final int btn_buy_tag = 1;
	private final int btn_close_tag = 2;
	private final int btn_buy_other_tag = 3;
	private final int btn_back_tag = 11;
	private final int btn_alipay_tag = 22;
	private final int btn_epay_tag = 33;

	private RelativeLayout buy_layout;
	private TextView btn_buy_text;
	private TextView btn_buy_bottom_des_text;
	private TextView btn_buy_bottom_phone_text;
	private Button btn_buy;
	private Button btn_buy_other;
	private ImageButton close;
	private ImageView pay_des_bg;
	/**
	 * Read from the "netType" extra. Only 0, 1 and 3 select a background image.
	 */
	private int netType;
	private String title;
	private String des;
	private String bellowtext;

	private PayBundle payBundle;

	/**
	 * False sends the user straight to the alternative-payment panel, and the carrier panel is
	 * never bound.
	 */
	private boolean supportPay;

	private RelativeLayout other_layout;
	private TextView pay_other_des;
	private TextView pay_other_bottom_phone;
	private ViewPager pay_items;
	private List items;
	private ImageButton pay_other_btn_back;
	private ImageButton pay_other_btn_close;

	/**
	 * Makes initBelowFrame build the pager and its listeners only once per instance, however often
	 * the user switches panels.
	 */
	private boolean initBackFrame;

	/**
	 * 初始化界面信息
	 */
	private void initAndbindEvents() {
		buy_layout = (RelativeLayout) findViewById(R.id.buy_layout);
		other_layout = (RelativeLayout) findViewById(R.id.buy_other_layout);
		if (supportPay) {

			btn_buy_text = (TextView) findViewById(R.id.btn_buy_text);
			btn_buy_bottom_des_text = (TextView) findViewById(R.id.pay_bottom_des);
			btn_buy_bottom_phone_text = (TextView) findViewById(R.id.pay_bottom_phone);
			btn_buy = (Button) findViewById(R.id.btn_buy);
			btn_buy.setTag(btn_buy_tag);
			btn_buy_other = (Button) findViewById(R.id.btn_other);
			btn_buy_other.setTag(btn_buy_other_tag);

			close = (ImageButton) findViewById(R.id.pay_btn_close);
			close.setTag(btn_close_tag);

			btn_buy.setOnClickListener(this);
			btn_buy_other.setOnClickListener(this);

			close.setOnClickListener(this);

			// Codes 0 and 3 share pay_des_bg and code 1 uses pay_des_bg_cu. Any other value sets
			// no background here.
			pay_des_bg = (ImageView) findViewById(R.id.pay_des_bg);
			// 0: 中国移动, 1: 中国联通, 3: 中国电信
			if (netType == 0) {
				pay_des_bg.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.pay_des_bg));
			} else if (netType == 1) {
				pay_des_bg.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.pay_des_bg_cu));
			} else if (netType == 3) {
				pay_des_bg.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.pay_des_bg));
			}
			btn_buy_text.setText(title);
			btn_buy_bottom_des_text.setText(des);
			// bellowtext carries a font tag, so it is rendered through Html.fromHtml.
			btn_buy_bottom_phone_text.setText(Html.fromHtml(bellowtext));
		} else {
			initBelowFrame();
		}
	}

	private void initBelowFrame() {
		if (!initBackFrame) {
			pay_other_des = (TextView) findViewById(R.id.pay_other_des);
			pay_other_des.setText(title);

			pay_other_bottom_phone = (TextView) findViewById(R.id.pay_other_bottom_phone);
			pay_other_bottom_phone.setText(Html.fromHtml(bellowtext));

			pay_other_btn_back = (ImageButton) findViewById(R.id.pay_other_btn_back);
			pay_other_btn_back.setTag(btn_back_tag);

			pay_other_btn_close = (ImageButton) findViewById(R.id.pay_other_btn_close);
			pay_other_btn_close.setTag(btn_close_tag);

			pay_other_btn_back.setOnClickListener(this);
			pay_other_btn_close.setOnClickListener(this);

			pay_items = (ViewPager) findViewById(R.id.pay_items);

			items = new ArrayList();
			LayoutInflater inflater = getLayoutInflater();

			// The pager has a single page, which holds both alternative-payment buttons.
			View item1 = inflater.inflate(R.layout.pay_other_dialog_item, null);

			ImageButton but1 = (ImageButton) item1
					.findViewById(R.id.item_button1);
			but1.setTag(btn_alipay_tag);
			but1.setOnClickListener(this);

			ImageButton but2 = (ImageButton) item1
					.findViewById(R.id.item_button2);
			but2.setTag(btn_epay_tag);
			but2.setOnClickListener(this);

			items.add(item1);

			pay_items.setAdapter(new ItemAdapter(items));
			initBackFrame = true;
		}
		// With no carrier panel to go back to, the back button is hidden. When this method is
		// reached from the "other" button, supportPay is true and onClick swaps the panels itself.
		if(!supportPay){
			buy_layout.setVisibility(View.INVISIBLE);
			other_layout.setVisibility(View.VISIBLE);
			pay_other_btn_back.setVisibility(View.INVISIBLE);
		}
		
	}

	/**
	 * 从窗口传递过来的信息
	 */
	private void initData() {
		// With price "6.0" and amount "100", title becomes "确认支付6.0元购买100金币".
		title = "确认支付" + payBundle.getPrice() + "元购买" + payBundle.getAmount()
				+ "金币";

		des = "您将选择使用【购买" + payBundle.getAmount() + "金币】业务共需花费人民币"
				+ payBundle.getPrice() + "元";
		bellowtext = "客服电话：<font color='#007dfa'>01234567-000</font>";
	}

	@Override
	public void onClick(View v) {
		// Every view that gets this listener has an Integer tag, so the unboxing cast holds.
		switch ((Integer) v.getTag()) {
		case btn_buy_tag:
			PayUtils.payFromYYS(this, payBundle);
			break;
		case btn_close_tag:
			finish();
			break;
		case btn_buy_other_tag:
			initBelowFrame();
			buy_layout.setVisibility(View.INVISIBLE);
			other_layout.setVisibility(View.VISIBLE);
			break;
		case btn_back_tag:
			buy_layout.setVisibility(View.VISIBLE);
			other_layout.setVisibility(View.INVISIBLE);
			break;
		case btn_alipay_tag:
			PayUtils.payByAliPay(payBundle);
			break;
		case btn_epay_tag:
			PayUtils.payByEPay(payBundle);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_dialog);
		initBackFrame = false;
		// Must come before supportCurrentPay, because checkNetType is given PayUtils.payDialog.
		PayUtils.payDialog = this;

		Bundle data = getIntent().getExtras();
		netType = data.getInt("netType");
		// The launching intent must carry extras with a PayBundle under "data" and an int under
		// "netType".
		payBundle = (PayBundle) data.get("data");
		supportPay = PayUtils.supportCurrentPay(payBundle);
		initData();
		initAndbindEvents();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		initBackFrame = false;
	}

}
