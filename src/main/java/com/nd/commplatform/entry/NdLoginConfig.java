/*
 * Holds login settings: an account name, a password, and remember-password and auto-login flags
 * that both default to false.
 */
package com.nd.commplatform.entry;

public class NdLoginConfig {

	/**
	 * @Description 登录账号
	 */
	private String userName;
	
	/**
	 * @Description 登录密码
	 */
	private String password;

	/**
	 * @Description 是否记住密码,默认为False
	 */
	private boolean rememberPassword = false;
	
	/**
	 * @Description 自动登陆,默认为False
	 */
	private boolean autoLogin = false;
	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		if (userName != null) {
			// Leading and trailing whitespace is trimmed from the account name and null stays
			// null, so "  " becomes "" and isValid then fails.
			userName = userName.trim();
		}
 		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isRememberPassword() {
		return rememberPassword;
	}

	public void setRememberPassword(boolean rememberPassword) {
		this.rememberPassword = rememberPassword;
	}

	public boolean isAutoLogin() {
		return autoLogin;
	}

	public void setAutoLogin(boolean autoLogin) {
		this.autoLogin = autoLogin;
	}

	public boolean isValid() {
		// Valid only when account and password are both non-null and non-empty; the password is
		// not trimmed, so a single space passes.
		return userName != null && password != null 
				&& !userName.equals("") && !password.equals("");
	}
}
