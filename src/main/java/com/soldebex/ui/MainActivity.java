/*
 * Shows one full-screen button whose click is handled by PayButtonClickListener, which starts the
 * payment.
 */
package com.soldebex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

/** 演示：一个支付按钮 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button pay = new Button(this);
		pay.setText("支付 0.1 元");
		pay.setOnClickListener(new PayButtonClickListener(this));
		setContentView(pay);
	}
}
