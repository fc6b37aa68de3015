/*
 * Every callback has an empty default body, so callers may invoke any event on any implementation,
 * and an implementer overrides only the events it needs.
 */
package com.jalvatia.listener;

import com.jalvatia.exception.PBException;

/** The events of one ad view; a listener overrides those its view raises. */
public interface AdListener {

	default void onError(PBException error) {
	}

	default void onAdOpened() {
	}

	default void onAdReceived() {
	}

	default void onAdClosed() {
	}

	default void onAdShown() {
	}

	default void onAdHidden() {
	}

	default void onLoaded() {
	}

	default void onClick() {
	}

	default void onShow() {
	}
}
