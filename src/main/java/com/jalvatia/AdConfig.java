/*
 * Holds the display settings used to size ad windows, read either from a JSON string or from fixed
 * defaults. JalvaTia starts with the no-argument defaults in init. SwitchInfoListener replaces
 * them with a parsed instance once the config request succeeds. showAdWindow then reads the two
 * template ratios.
 */
package com.jalvatia;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {

	public static boolean testMode = false;

	private int screenType;
	private int switchType;
	private double sizeTemplateRatio;
	private int newContentFlag;
	private int fullFlag;
	private double fullTemplateRatio;
	private int fullScreenFlag;
	private String rawJson;

	public AdConfig(String json) {
		try {
			JSONObject object = new JSONObject(json);
			screenType = object.optInt("screen", 2);
			switchType = object.optInt("switch", 1);
			sizeTemplateRatio = object.optDouble("sizetpl", 0.9);
			// The ratio is capped at 1 so a scaled window is never larger than the screen: 1.5
			// becomes 1, and 0.5 stays 0.5.
			sizeTemplateRatio = sizeTemplateRatio > 1 ? 1 : sizeTemplateRatio;
			newContentFlag = object.optInt("newcon", 0);
			fullFlag = object.optInt("full", 0);
			fullTemplateRatio = object.optDouble("fulltpl", 0.9);
			fullTemplateRatio = fullTemplateRatio > 1 ? 1 : fullTemplateRatio;
			fullScreenFlag = object.optInt("fullscreen", 1);
		} catch (JSONException e) {
			// When the string is not valid JSON, every field keeps its Java default of 0 rather
			// than the fallbacks above, so screenType is 0, not 2, and both ratios are 0.
			e.printStackTrace();
		}
	}

	/**
	 * These defaults match the JSON fallbacks except switchType, which is 0 here but 1 when the
	 * "switch" key is absent from parsed JSON.
	 */
	public AdConfig() {
		screenType = 2;
		switchType = 0;
		sizeTemplateRatio = 0.9;
		newContentFlag = 0;
		fullFlag = 0;
		fullTemplateRatio = 0.9;
		fullScreenFlag = 1;
	}

	public void setNewContentFlag(int newContentFlag) {
		this.newContentFlag = newContentFlag;
	}

	public boolean hasRawJson() {
		return !TextUtils.isEmpty(rawJson);
	}

	public int getSwitchType() {
		return switchType;
	}

	public double getSizeTemplateRatio() {
		return sizeTemplateRatio;
	}

	public int getNewContentFlag() {
		return newContentFlag;
	}

	public double getFullTemplateRatio() {
		return fullTemplateRatio;
	}
}
