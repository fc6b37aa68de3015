/*
 * map only flips the sign of positive codes, which cannot overflow. Integer.MIN_VALUE, being
 * negative, passes unchanged.
 */
package com.nd.commplatform.ui;

/**
 * The server reports failures as positive codes; the platform's callers receive them negated
 * (server 104 is -104). Zero and the platform's own negative codes pass unchanged.
 */
public class ResultCodeMapper {
	public static int map(int code) {
		return code > 0 ? -code : code;
	}
}
