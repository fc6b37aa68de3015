/*
 * Holds only the server's result code, which stays at -1 until a subclass assigns it.
 */
package com.jalvatia.model;

/** A server answer: its code (0 = success). */
public class AdResponse2 {

	protected int code = -1;

	public int getCode() {
		return code;
	}
}
