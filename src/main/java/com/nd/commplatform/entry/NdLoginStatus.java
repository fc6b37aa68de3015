/*
 * Three mutually exclusive login states: not logged in, logged in as guest, or logged in with an
 * account.
 */
package com.nd.commplatform.entry;

/**
 * @Description 登录状态
 */
public enum NdLoginStatus {
	NotLogin, GuestLogin, AccountLogin
}
