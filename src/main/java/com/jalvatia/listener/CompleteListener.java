/*
 * Signals only that an operation has finished, with no result or error attached.
 */
package com.jalvatia.listener;

public interface CompleteListener {

	void onComplete();
}
