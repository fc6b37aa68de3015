/*
 * Holds one label with a name and two hex colour strings, turning each colour into an int at
 * construction; text that does not parse leaves that int at 0. AdExitItem.getLabels builds these
 * from the LabelList array.
 */
package com.nd.commplatform.ui;

import org.json.JSONObject;

public class ProjectTag {

	private String name; // 名称
	private String bgColor; // 背景色
	private String fontColor; // 字体颜色
	private int bgColorValue; // 背景色数值
	private int fontColorValue; //字体颜色数值

	public ProjectTag() {
		super();
	}

	public ProjectTag(JSONObject json) {
		super();

		if (json != null) {
			name = json.optString("Name", "");
			bgColor = json.optString("BGColor", "");
			fontColor = json
					.optString("FontColor", "");
			try {
				// Parsed as a long and cast, so "FFFFFFFF" gives 4294967295 and then -1, while six
				// digits such as "FF0000" give 16711680 with a zero top byte.
				bgColorValue = (int) Long.parseLong(bgColor.toLowerCase(), 16);
			} catch (Exception e1) {
			}

			try {
				fontColorValue = (int) Long.parseLong(fontColor.toLowerCase(),
						16);
			} catch (Exception e1) {
			}
		}
	}

	public String getName() {
		return name;
	}

	public String getFontColor() {
		return fontColor;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NdLabelEntry [mName=").append(name).append(", mBGColor=")
				.append(bgColor).append(", mFontColor=").append(fontColor)
				.append("]");
		return builder.toString();
	}
}
