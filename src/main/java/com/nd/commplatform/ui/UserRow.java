package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdUserInfo;

/**
 * Per-row load state; it starts at 0 so the first bind requests the user info.
 */
class UserRow {
	public ItemData entry;
	public NdUserInfo info;
	// 0: info not requested, 1: request pending, 2: info loaded
	public int state;
	UserRow() {
		state = 0;
	}
}
