/*
 * A third-party account binding: a type number, the account name and whether it is bound. The
 * empty constructor leaves 0, null and false; AccountCommandRequest builds one with bound set to
 * true.
 */
package com.nd.commplatform.entry;

/**
 * @Description 绑定的第三方账号：账号类型、账号名与是否已绑定(有访问令牌)
 */
public class NdThirdAccountTypeInfo {

	int accountType;

	String accountName;

	boolean bound;

	public NdThirdAccountTypeInfo() {
	}

	public NdThirdAccountTypeInfo(int accountType, String accountName, boolean bound) {
		this.accountType = accountType;
		this.accountName = accountName;
		this.bound = bound;
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int aValue) {
		accountType = aValue;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String aValue) {
		accountName = aValue;
	}

	public boolean isBound() {
		return bound;
	}

	public void setBound(boolean aValue) {
		bound = aValue;
	}
}
