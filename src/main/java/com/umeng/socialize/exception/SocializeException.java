/*
 * Checked exception that holds only a message; AdStateListener.onError receives it when a sign-in
 * fails.
 */
package com.umeng.socialize.exception;

public class SocializeException extends Exception {
    public SocializeException(String message) {
        super(message);
    }
}
