/*
 * Detailed user profile extending NdBaseUserInfo with birth date parts, sex, area codes, real
 * name, points, signature and a local avatar path. Parcelling is inherited, and the inherited
 * writeToParcel and CREATOR cover only the five base strings, not these fields.
 */
package com.nd.commplatform.entry;

import android.content.Context;

import com.nd.commplatform.widget.AreaCsv;

/**
 * @Description 用户详细信息
 */
public class NdUserInfo extends NdBaseUserInfo {

	/**
	 * The birth year, month and day are separate strings, stored as given with no range or date
	 * checks.
	 */
	private String bornYear;

	private String bornMonth;

	private String bornDay;

	/**
	 * Starts as NdSex.NULL rather than Java null, so getSex returns non-null unless setSex(null)
	 * is called.
	 */
	private NdSex sex = NdSex.NULL;

	/**
	 * @Description 省份代码
	 */
	private String province;

	/**
	 * @Description 城市代码
	 */
	private String city;

	private String trueName;

	private String point;

	/**
	 * @Description 心情签名
	 */
	private String signature;

	/**
	 * @Description 头像本地路径
	 */
	private String iconPath;

	public String getBornYear() {
		return bornYear;
	}

	public void setBornYear(String aValue) {
		bornYear = aValue;
	}

	public String getBornMonth() {
		return bornMonth;
	}

	public void setBornMonth(String aValue) {
		bornMonth = aValue;
	}

	public String getBornDay() {
		return bornDay;
	}

	public void setBornDay(String aValue) {
		bornDay = aValue;
	}

	public NdSex getSex() {
		return sex;
	}

	public void setSex(NdSex aValue) {
		sex = aValue;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String aValue) {
		province = aValue;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String aValue) {
		city = aValue;
	}

	/**
	 * @Description 省份名称，按代码从地区表查得
	 */
	public String getProvinceName(Context context) {
		// Looks the code up again on every call, with no caching here. A null province code is
		// passed on unchanged.
		return AreaCsv.getInstance(context).getNameByCode(province);
	}

	/**
	 * @Description 城市名称，按代码从地区表查得
	 */
	public String getCityName(Context context) {
		return AreaCsv.getInstance(context).getNameByCode(city);
	}

	public String getTrueName() {
		return trueName;
	}

	public void setTrueName(String aValue) {
		trueName = aValue;
	}

	public String getPoint() {
		return point;
	}

	public void setPoint(String aValue) {
		point = aValue;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String aValue) {
		signature = aValue;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String aValue) {
		iconPath = aValue;
	}
}
