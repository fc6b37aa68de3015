/*
 * Chooses which list the login page shows: with no saved history, whether null or empty, it shows
 * the account list, otherwise the account history.
 */
package com.nd.commplatform.ui;

import android.view.View;

import java.util.List;

/**
 * 账号列表按钮的监听器
 * 
 */
class ListToggleClickListener implements View.OnClickListener {
	final com.nd.commplatform.ui.AccountLoginContent owner;
	
	/**
	 * 构造方法
	 */
	ListToggleClickListener(final com.nd.commplatform.ui.AccountLoginContent loginContent) {
		owner = loginContent;
	}
	/**
	 * 
	 * 按钮被点中了
	 */
	@Override
	public void onClick(final View view) {
		final List<AccountInfo> accounts = SearchHistory
		    .getHistory();
		if ((accounts == null) || (accounts.size() == 0)) {
			owner.showAccountList();
			return;
		}
		owner.showAccountHistory();
	}
}
