/*
 * Handles a pick from the account history dialog of AccountLoginContent by copying the chosen
 * account into the account field, filling or clearing the password field from the saved login
 * config, then cancelling the dialog.
 */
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
	public final void onClick(final DialogInterface dialogInterface, final int which) {
		// which indexes accounts, and each entry must be a String.
		final CharSequence account = owner.accountInput.getText().toString();
		final CharSequence selected = ((String) accounts.get(which)).toString();
		
		// The password is touched only when a login config exists and the picked account differs
		// from the text already typed, so picking the typed account leaves it as is.
		if (owner.loginConfig != null
		    && ((account == null) || (selected == null) || !selected.equals(account))) {
			// 如果当前输入的账号历史记录中存在密码，那么用户选中后不清除，并且自动填写密码
			final String savedUser = owner.loginConfig.getUserName();
			final String savedPassword = owner.loginConfig.getPassword();
			final boolean rememberPassword = owner.loginConfig
			    .isRememberPassword();
			// The saved password is filled only when the pick equals the saved user name,
			// remember-password is on and a password exists; e.g. saved user "a" and pick "b"
			// clears the field.
			if ((savedUser == null) || !savedUser.equals(selected) || !rememberPassword
			    || (savedPassword == null))
				owner.passwordInput.setText(null);
			else
				owner.passwordInput
				    .setText(savedPassword);
		}
		owner.accountInput.setText(selected);
		dialogInterface.cancel();
	}

}
