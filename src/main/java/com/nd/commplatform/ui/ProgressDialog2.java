/*
 * A dialog that touching outside does not cancel. It keeps the last view passed to setContentView
 * so getContentView can return it, and returns null before any such call.
 */
package com.nd.commplatform.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class ProgressDialog2 extends Dialog {
	private View contentView;
	
	public ProgressDialog2(Context context) {
		super(context, StyleIds.dialogTheme);
		this.setCanceledOnTouchOutside(false);
	}
	
	public ProgressDialog2(Context context, int theme) {
		super(context, theme);
		this.setCanceledOnTouchOutside(false);
	}
	
	public View getContentView() {
		return contentView;
	}
	
	@Override
	public void setContentView(View view) {
		this.contentView = view;
		super.setContentView(view);
	}
}
