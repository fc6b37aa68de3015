/*
 * Cancel handler for an AccountLoginContent dialog: a click only cancels the dialog, whatever
 * button index it receives, and the stored owner is not used.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

/**
 * 对话框取消按钮的监听器
 * 
 */
final class DialogCancelListener5 implements DialogInterface.OnClickListener {
	final com.nd.commplatform.ui.AccountLoginContent owner;

	/**
	 * 构造方法
	 */
	DialogCancelListener5(final com.nd.commplatform.ui.AccountLoginContent loginContent) {
		owner = loginContent;
	}

	/**
	 * 
	 * 用户选择了取消
	 */
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int k) {
		dialogInterface.cancel();
	}
}
