/*
 * A lazily created singleton holding the balance, user info, module-switch list and third-party
 * account between pages. Queries go to PlatformCore with callbacks built on this cache and the
 * caller's listener. clear empties every cached value for the next login.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

import java.util.List;

/**
 * The logged-in user's balance, info and module switches as last read, shared by the pages
 * until the next login.
 */
final class BalanceCache {
	private static BalanceCache instance;

	NdVirtualCurrencyBalance balance;
	boolean showBalance = true;
	NdUserInfo userInfo;
	List cachedList;

	/**
	 * Created on the first call; the same instance then serves every later caller.
	 */
	static BalanceCache getInstance() {
		if (instance == null) {
			instance = new BalanceCache();
		}
		return instance;
	}

	NdVirtualCurrencyBalance getBalance() {
		return balance;
	}

	void setBalance(NdVirtualCurrencyBalance balance) {
		this.balance = balance;
	}

	void setShowBalance(boolean showBalance) {
		this.showBalance = showBalance;
	}

	/**
	 * Keeps the currency and takes the amount a pay reply gave; nothing changes without both.
	 */
	void updateBalance(Double amount) {
		// A null amount, or no balance fetched yet, leaves the cache unchanged, so an amount of
		// 12.5 only lands after a balance query.
		if (balance != null && amount != null) {
			balance.setAmount(amount.doubleValue());
		}
	}

	/**
	 * Answers from the cache when cached is set and a balance is held, else asks the server; the
	 * listener may be null.
	 */
	void queryBalance(Context context, NdCallbackListener listener, boolean cached) {
		// With cached false, or no balance held, the server is always asked, even when a balance
		// exists.
		if (cached && balance != null) {
			if (listener != null) {
				listener.onResult(0, balance);
			}
			return;
		}
		// Passes both this cache and the possibly null listener to BalanceCallback2.
		PlatformCore.getInstance().queryBalance(context, new BalanceCallback2(this, listener));
	}

	String getCurrencyUnit(Context context) {
		// Before any balance is held, this getter and getCurrencyName both return an empty string.
		return balance == null ? "" : balance.getVirtualCurrency().getUnit();
	}

	String getCurrencyName(Context context) {
		return balance == null ? "" : balance.getVirtualCurrency().getName();
	}

	/**
	 * True when there is nothing to tell the user.
	 */
	boolean handleError(String error) {
		// Null and empty both count as nothing to tell.
		return TextUtils.isEmpty(error);
	}

	NdUserInfo getUserInfo() {
		return userInfo;
	}

	void update(NdUserInfo userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * Asks the server for the logged-in user's info; the cache keeps the answer.
	 */
	void queryUserInfo(NdCallbackListener listener, Context context) {
		PlatformCore.getInstance().requestUserInfo(PlatformCore.getInstance().getUserId(), 1, context,
				new UserInfoForwardCallback(this, listener));
	}

	/**
	 * Asks the server which of the app's modules are on; the cache keeps the list.
	 */
	void queryUserState(Context context, NdCallbackListener listener) {
		PlatformCore.getInstance().requestModuleSwitches(context, new ListForwardCallback(this, listener));
	}

	/**
	 * Nulls every cached value; showBalance keeps its last setting.
	 */
	void clear() {
		balance = null;
		userInfo = null;
		cachedList = null;
		thirdAccount = null;
	}

	/** The third-party account the user logged in with, if any. */
	private NdThirdAccountTypeInfo thirdAccount;

	NdThirdAccountTypeInfo getCachedAccount() {
		return thirdAccount;
	}

	void save(NdThirdAccountTypeInfo account) {
		thirdAccount = account;
	}
}
