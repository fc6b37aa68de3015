/*
 * Stand-in for the Umeng social SDK's WeChat platform (no registry serves the SDK): to the chats,
 * or to the timeline when set to the circle.
 */
package com.umeng.socialize.controller;

public class UMWXHandler {

	private boolean toCircle;

	public UMWXHandler setToCircle(boolean toCircle) {
		this.toCircle = toCircle;
		return this;
	}

	public boolean isToCircle() {
		return toCircle;
	}
}
