/*
 * Wraps the received bytes as given: the array is stored without a copy, and getMessageData
 * returns that same array.
 */
package com.valtaren.gk.battle.model;

/**
 * A real-time message from another player of the room.
 */
public class RealTimeMessage {
	private final byte[] messageData;

	public RealTimeMessage(byte[] messageData) {
		this.messageData = messageData;
	}

	public byte[] getMessageData() {
		return messageData;
	}
}
