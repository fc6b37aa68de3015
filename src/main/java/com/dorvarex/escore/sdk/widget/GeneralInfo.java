package com.dorvarex.escore.sdk.widget;

import java.io.Serializable;

/**
 * 积分墙通用数据
 * 
 */
public class GeneralInfo implements Serializable {

	public String title;
	
	public String iconUrl;
	public String imageUrl;

	public String description;

	public String packageName;

	public int points = 1222222;

	public String pointsUnit = "积分";

	public String downloadUrl;

	public String formatScore() {
		String formatedScroe = "";
		if (this.points < 100000) {
			formatedScroe = String.valueOf(this.points);
		} else {
			String strPoints = String.valueOf(this.points / 10000F);
			if (strPoints != null
					&& strPoints.indexOf(".") != -1) {
				strPoints = strPoints.substring(0, strPoints.indexOf(".") + 2);
			}

			formatedScroe = new StringBuilder(String.valueOf(strPoints))
					.append("万").toString();
		}

		return formatedScroe;
	}

}
