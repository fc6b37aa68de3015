/*
 * A plain holder with four setters; only rkUid has a getter, so it is the one field that other
 * code can read back.
 */
package com.valtaren.gk.battle.model;

import android.net.Uri;

/**
 * A player seated in the room.
 */
public class Participant {
	private Uri avatar;
	private String nickname;
	private String rkUid;
	private String seat_id;

	public void setAvatar(Uri avatar) {
		this.avatar = avatar;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getRkUid() {
		return rkUid;
	}

	public void setRkUid(String rkUid) {
		this.rkUid = rkUid;
	}

	public void setSeat_id(String seat_id) {
		this.seat_id = seat_id;
	}
}
