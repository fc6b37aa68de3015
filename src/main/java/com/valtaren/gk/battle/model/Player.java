/*
 * A plain holder of one string, rkUid, with a getter and a setter.
 */
package com.valtaren.gk.battle.model;

/**
 * The game's own player in the room.
 */
public class Player {
	private String rkUid;

	public String getRkUid() {
		return rkUid;
	}

	public void setRkUid(String rkUid) {
		this.rkUid = rkUid;
	}
}
