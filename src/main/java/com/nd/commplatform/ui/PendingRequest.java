/*
 * Stores the given array itself, not a copy; data is null until setData runs.
 */
package com.nd.commplatform.ui;

/**
 * Holds the reply bytes of one request until its owner reads them.
 */
public class PendingRequest {
	private byte[] data;

	void setData(byte[] data) {
		this.data = data;
	}

	public byte[] getData() {
		return data;
	}
}
