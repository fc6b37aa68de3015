/*
 * One user's standing on a leaderboard, with rank and score kept as received strings. checkSum has
 * only a getter, so same-package code fills it through the field.
 */
package com.nd.commplatform.entry;

/**
 * @Description 用户在排行榜中的名次
 */
public class NdUserRankInfo {

	String uin;

	String nickName;

	/**
	 * @Description 名次
	 */
	String rank;

	/**
	 * @Description 成绩，"0" 或空表示无成绩
	 */
	String rankValue;

	String checkSum;

	/**
	 * @Description 显示文字，为空时显示成绩
	 */
	String displayText;

	String iconPath;

	public String getUin() {
		return uin;
	}

	public void setUin(String aValue) {
		uin = aValue;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String aValue) {
		nickName = aValue;
	}

	/**
	 * Returned as text with no parsing, so ordering ranks by string compare would put "10" before
	 * "9".
	 */
	public String getRank() {
		return rank;
	}

	public void setRank(String aValue) {
		rank = aValue;
	}

	public String getRankValue() {
		return rankValue;
	}

	public void setRankValue(String aValue) {
		rankValue = aValue;
	}

	public String getCheckSum() {
		return checkSum;
	}

	public String getDisplayText() {
		return displayText;
	}

	public void setDisplayText(String aValue) {
		displayText = aValue;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String aValue) {
		iconPath = aValue;
	}
}
