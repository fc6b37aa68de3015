/*
 * Immutable pair of a result slot and its code, both fixed in the constructor.
 */
package com.nd.commplatform.ui;

/**
 * One result PayCallbackHolder keeps for the platform activity to hand on when it closes: the
 * result's slot (1 login, 2 pay, 3 account) and its code.
 */
final class VirtualPayRecord {
	final int key;
	final int value;

	VirtualPayRecord(int key, int value) {
		this.key = key;
		this.value = value;
	}
}
