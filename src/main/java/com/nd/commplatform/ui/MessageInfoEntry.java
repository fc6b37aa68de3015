/*
 * Holds the message info the server returns: count, summary, id, how often and how far apart to
 * show it, and the request cycle. The JSON constructor reads each key with a 0 or "" default, and
 * toJson writes the same keys back, so its output can be reparsed by that constructor.
 */
package com.nd.commplatform.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfoEntry {

	private int msgCount; // 消息数量
	private String msgSummary; // 消息概述
	private int msgId; // 消息编号
	private int showTimes; // 消息展示次数
	private int showInterval; // 消息展示间隔
	private int requestCycle; // 消息请求周期

	public MessageInfoEntry() {
		super();
	}

	/**
	 * A null object leaves the numbers at 0 and msgSummary null.
	 */
	public MessageInfoEntry(JSONObject json) {
		super();

		if (json != null) {
			msgCount = json.optInt("MsgCount", 0);
			msgSummary = json.optString("MsgSummary", "");
			msgId = json.optInt("MsgId", 0);
			setShowTimes(json.optInt("ShowTimes", 0));
			setShowInterval(json.optInt("ShowInterval", 0));
			requestCycle = json.optInt("RequestCycle", 0);
		}
	}

	public int getMsgCount() {
		return msgCount;
	}

	public void setShowTimes(int showTimes) {
		this.showTimes = showTimes;
	}

	public String getMsgSummary() {
		return msgSummary;
	}

	public void setShowInterval(int showInterval) {
		this.showInterval = showInterval;
	}

	public int getMsgId() {
		return msgId;
	}

	public int getShowTimes() {
		return showTimes;
	}

	public int getShowInterval() {
		return showInterval;
	}

	public int getRequestCycle() {
		return requestCycle;
	}

	/**
	 * format as a string with json
	 * 
	 * @return json string
	 */
	public String toJson() {
		// Keys match the constructor, so a round trip keeps the values; a null msgSummary from the
		// no-argument constructor is dropped by put, and reparsing then yields "".
		JSONObject data = new JSONObject();

		try {
			data.put("MsgCount", msgCount);
			data.put("MsgSummary", msgSummary);
			data.put("MsgId", msgId);
			data.put("ShowTimes", showTimes);
			data.put("ShowInterval", showInterval);
			data.put("RequestCycle", requestCycle);
		} catch (JSONException e) {
			// Failures are logged, and the keys put so far are still returned.
			NdLogger.errorWithException(e);
		}

		return data.toString();
	}

	/**
	 * Used for logging, including by MessageInfoRequest.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NdMessageInfoEntry[");
		builder.append("msgCount=").append(msgCount).append(", ");
		builder.append("msgSummary=").append(msgSummary).append(", ");
		builder.append("msgId=").append(msgId).append(", ");
		builder.append("showTimes=").append(showTimes).append(", ");
		builder.append("showInterval=").append(showInterval).append(", ");
		builder.append("requestCycle=").append(requestCycle);
		builder.append("]");
		return builder.toString();
	}
}
