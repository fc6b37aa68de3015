/*
 * On click, opens the registration page through RegisterContent2.openRegisterPage; neither the
 * clicked view nor the stored login page owner is used.
 */
package com.nd.commplatform.ui;

import android.view.View;

/**
 * 打开注册界面的按钮点击监听器
 * 
 */
class OpenRegisterClickListener implements View.OnClickListener {
	final com.nd.commplatform.ui.AccountLoginContent owner;

	/**
	 * 构造方法
	 */
	OpenRegisterClickListener(final com.nd.commplatform.ui.AccountLoginContent loginContent) {
		owner = loginContent;
	}

	/**
	 * 
	 * 按钮被点击了
	 */
	@Override
    public void onClick(final View view) {
		RegisterContent2.openRegisterPage();
	}

}
