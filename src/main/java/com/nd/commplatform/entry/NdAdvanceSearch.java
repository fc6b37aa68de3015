package com.nd.commplatform.entry;

/**
 * @Description 填写相关信息，设置界面要显示的信息
 */
public class NdAdvanceSearch {

	/**
	 * @Description 显示信息的性别
	 */
	private NdSex sex = NdSex.NULL;

	/**
	 * @Description 最小年龄
	 */
	private int minAge = -1;

	/**
	 * @Description 最大年龄
	 */
	private int maxAge = -1;

	/**
	 * @Description 关键字
	 */
	private String keyword;

	/**
	 * @Description 城市
	 */
	private String city;

	/**
	 * @Description 获取性别
	 */
	public NdSex getSex() {
		// Defaults to NdSex.NULL rather than null until setSex is called.
		return sex;
	}

	/**
	 * @Description 获取最小年龄
	 */
	public int getMinAge() {
		// -1 means no minimum was set.
		return minAge;
	}

	/**
	 * @Description 设置最小年龄
	 */
	public void setMinAge(int aValue) {
		// No check against maxAge is made, so min may exceed max.
		minAge = aValue;
	}

	/**
	 * @Description 获取最大年龄
	 */
	public int getMaxAge() {
		return maxAge;
	}

	/**
	 * @Description 设置最大年龄
	 */
	public void setMaxAge(int aValue) {
		maxAge = aValue;
	}

	/**
	 * @Description 设置关键字
	 */
	public void setKeyword(String aValue) {
		keyword = aValue;
	}

	/**
	 * @Description 设置城市
	 */
	public void setCity(String aValue) {
		city = aValue;
	}

	/**
	 * @Description 获取关键字
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * @Description 获取城市
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @Description 设置性别
	 */
	public void setSex(NdSex aValue) {
		// A null argument is stored as is and replaces the NdSex.NULL default.
		sex = aValue;
	}
}
