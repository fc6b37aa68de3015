/*
 * Reads AdType into mode and PageRank into itemRank, both 0 when absent; the setters let callers
 * change them after parsing.
 */
package com.nd.commplatform.ui;

import org.json.JSONObject;

/**
 * How the pause page shows its ads (mode 1 game zone, 2 game centre, 3 and 4 rotating), with its
 * weight among the modes the config gave.
 */
public class PauseState implements java.io.Serializable {
	private int mode;
	/**
	 * The weight as given; nothing here normalises it against the other modes.
	 */
	private int itemRank;

	public PauseState(JSONObject json) {
		mode = json.optInt("AdType", 0);
		itemRank = json.optInt("PageRank", 0);
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getItemRank() {
		return itemRank;
	}

	public void setItemRank(int itemRank) {
		this.itemRank = itemRank;
	}
}
