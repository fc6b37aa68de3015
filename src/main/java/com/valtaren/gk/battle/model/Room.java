/*
 * A mutable holder of a room id and an untyped participants list. DataReceiverService sets both on
 * the shared Room before the game hears that the match is ready.
 */
package com.valtaren.gk.battle.model;

import java.util.ArrayList;

/**
 * The room of the current match: its id and the participants seated in it.
 */
public class Room {
	private String roomId;
	private ArrayList participants;

	public String getRoomId() {
		return roomId;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public ArrayList getParticipants() {
		return participants;
	}

	public void setParticipants(ArrayList participants) {
		this.participants = participants;
	}
}
