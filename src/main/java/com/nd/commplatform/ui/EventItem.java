/*
 * Holds one ad event awaiting report: its resource id, stat type, position, time and network mode.
 * It is Serializable with a computed serialVersionUID, so changing its fields changes the
 * serialized form, and copies written before the change then fail to read.
 */
package com.nd.commplatform.ui;

/**
 * One ad event (shown or clicked) waiting to be reported.
 */
public class EventItem implements java.io.Serializable {
	private int resId;
	private int statType;
	private int position;
	private long time;
	private int netMode;

	public int getResId() {
		return resId;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

	public int getStatType() {
		return statType;
	}

	public void setStatType(int statType) {
		this.statType = statType;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getNetMode() {
		return netMode;
	}

	public void setNetMode(int netMode) {
		this.netMode = netMode;
	}
}
