package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

/**
 * The logged-in user's balance and user info as last received; cleared when the user changes.
 */
public class BalanceCache {
	private static BalanceCache instance;

	private NdVirtualCurrencyBalance balance;
	private NdUserInfo userInfo;
	private boolean showBalance = true;

	public static synchronized BalanceCache getInstance() {
		if (instance == null) {
			instance = new BalanceCache();
		}
		return instance;
	}

	public NdVirtualCurrencyBalance getBalance() {
		return balance;
	}

	public void setBalance(NdVirtualCurrencyBalance balance) {
		this.balance = balance;
	}

	/**
	 * The amount after a payment, when a balance is known.
	 */
	public void updateBalance(double amount) {
		if (balance != null) {
			balance.setAmount(amount);
		}
	}

	public boolean isShowBalance() {
		return showBalance;
	}

	public void setShowBalance(boolean showBalance) {
		this.showBalance = showBalance;
	}

	public NdUserInfo getUserInfo() {
		return userInfo;
	}

	public void update(NdUserInfo userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * The balance is asked for again next time.
	 */
	public void invalidate() {
		balance = null;
	}

	public void clear() {
		balance = null;
		userInfo = null;
	}
}
