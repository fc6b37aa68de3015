package com.nd.commplatform.ui;

import android.content.DialogInterface;

import java.util.Vector;

/**
 * 历史记录项的监听器
 * 
 */
final class AccountSelectListener2 implements DialogInterface.OnClickListener {
	final com.nd.commplatform.ui.AccountLoginContent owner;
	
	final Vector accounts;
	
	/**
	 * 构造方法
	 */
	AccountSelectListener2(final AccountLoginContent accountLoginContent, final Vector vector) {
		owner = accountLoginContent;
		accounts = vector;
	}

	/**
	 * 
	 * 用户点击了某一个历史记录项
	 * 
	 */
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int k) {
		// k indexes accounts, and each entry must be a String.
		final CharSequence account = owner.accountInput.getText().toString();
		final CharSequence str1 = ((String) accounts.get(k)).toString();
		
		// The password is touched only when a login config exists and the choice differs from the
		// typed account. It is filled only if the config user matches, remember-password is on and
		// a password is stored; otherwise it is cleared.
		if (owner.loginConfig != null
		    && ((account == null) || (str1 == null) || !str1.equals(account))) {
			// 如果当前输入的账号历史记录中存在密码，那么用户选中后不清除，并且自动填写密码
			final String s1 = owner.loginConfig.getUserName();
			final String s2 = owner.loginConfig.getPassword();
			final boolean flag = owner.loginConfig
			    .isRememberPassword();
			if ((s1 == null) || !s1.equals(str1) || !flag
			    || (s2 == null))
				owner.passwordInput.setText(null);
			else
				owner.passwordInput
				    .setText(s2);
		}
		owner.accountInput.setText(str1);
		dialogInterface.cancel();
	}

}
