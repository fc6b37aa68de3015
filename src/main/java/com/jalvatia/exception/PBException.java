/*
 * Carries one numeric code, and its message is that code prefixed with "error ", for example
 * "error -700".
 */
package com.jalvatia.exception;

/**
 * An ad request's failure: the server's error code, or -500 (empty response), -600 (ad closed),
 * -700 (timeout or unsupported system).
 */
public class PBException extends Exception {

	private final int code;

	public PBException(int code) {
		super("error " + code);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
