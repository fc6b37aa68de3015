/*
 * Read-only reply to a tag submission. Both strings are filled by same-package code through the
 * fields.
 */
package com.nd.commplatform.entry;

/**
 * @Description 标签提交的应答
 */
public class NdMsgTagResp {

	String resultCode;

	String message;

	public String getResultCode() {
		return resultCode;
	}

	public String getMessage() {
		return message;
	}
}
