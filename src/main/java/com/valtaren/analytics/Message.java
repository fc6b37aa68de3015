/*
 * A mutable bag of device and game fields, filled through setters and read only through toString.
 * toString emits the eleven values in a fixed order, each URL-encoded in UTF-8 and joined by
 * commas, so a reader can split on commas and then decode each part.
 */
package com.valtaren.analytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 设备信息：日志每一行的 p= 字段
 */
public class Message {

	private String phonenumber;
	private String imei;
	private String osversion;
	private String phoneType;
	private String phoneScreen;
	private String channel;
	private int netType;
	private String gameVersion;
	private String gameName;
	private String location;
	private String timestamp;

	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setOsversion(String osversion) {
		this.osversion = osversion;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public void setPhoneScreen(String phoneScreen) {
		this.phoneScreen = phoneScreen;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setNetType(int netType) {
		this.netType = netType;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/** 各字段以逗号分隔，URL编码 */
	@Override
	public String toString() {
		// The array fixes each field's position. netType is boxed and printed as its number, which
		// is 0 when it was never set.
		Object[] fields = { phonenumber, imei, osversion, phoneType, phoneScreen, channel, netType,
				gameVersion, gameName, location, timestamp };
		StringBuilder sb = new StringBuilder();
		for (Object field : fields) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			try {
				// A missing value becomes "0", and encoding turns a comma inside a value into %2C
				// so it cannot split the value: "a,b c" gives "a%2Cb+c".
				sb.append(URLEncoder.encode(field == null ? "0" : field.toString(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				// Every Java platform must support UTF-8, so this branch is not expected to run.
				throw new IllegalStateException(e);
			}
		}
		return sb.toString();
	}
}
