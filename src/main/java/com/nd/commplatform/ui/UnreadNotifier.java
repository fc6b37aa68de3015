/*
 * Clears unread counts in the array that NdNewMessageNotification.getReceivedCounts returns:
 * clearUserUnread zeroes slot 0 and clearSysUnread zeroes slot 1. The lazily created instance
 * holds only an enabled flag.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.service.NdNewMessageNotification;

/**
 * The unread message counts the message service polls: index 0 the friends' messages, 1 the
 * system's.
 */
public class UnreadNotifier {
	private static UnreadNotifier instance;
	private boolean enabled;

	public static UnreadNotifier getInstance() {
		if (instance == null) {
			instance = new UnreadNotifier();
		}
		return instance;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	private static void clear(int index) {
		int[] counts = NdNewMessageNotification.getReceivedCounts();
		// A null array, or one with no slot at that index, is left alone instead of raising an
		// exception.
		if (counts != null && counts.length > index) {
			counts[index] = 0;
		}
	}

	public static void clearUserUnread() {
		clear(0);
	}

	public static void clearSysUnread() {
		clear(1);
	}
}
