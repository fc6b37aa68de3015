/*
 * Parses one ad answer from JSON text into fields that keep their defaults until a parse assigns
 * them. Only "code" and each ad's "html" are required. The other keys fall back to 0, an empty
 * string, null, no ads or an interval of -1. Malformed JSON or a missing required key sets valid
 * to false, but any fields already assigned keep their new values.
 */
package com.jalvatia.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad answer: {"code", "type" (1 = full screen), "size" ("WxH"), "base" (base URL of the ads'
 * HTML), "ads": [{"html"}], "impress": {"seconds"}}.
 */
public class AdResponse extends AdResponse2 {

	private boolean valid;
	private int adType;
	private String size;
	private String baseUrl;
	/**
	 * Starts empty, so getAdCount is 0 and getAds never returns null when there is no "ads" array.
	 */
	private Ad[] ads = new Ad[0];
	/**
	 * -1 means no interval. FixedAdView schedules a hide only when the seconds value is positive.
	 */
	private ImpressInterval impressInterval = new ImpressInterval(-1);

	public static class Ad {
		private final String html;

		Ad(String html) {
			this.html = html;
		}

		public String getHtml() {
			return html;
		}
	}

	public static class ImpressInterval {
		private final int seconds;

		ImpressInterval(int seconds) {
			this.seconds = seconds;
		}

		public int getSeconds() {
			return seconds;
		}
	}

	public void parse(String json) {
		try {
			JSONObject object = new JSONObject(json);
			// This is the only required top-level key: if it is missing, parsing stops here and
			// valid becomes false.
			code = object.getInt("code");
			adType = object.optInt("type");
			size = object.optString("size");
			// Passing null as the fallback makes a missing "base" come back as null rather than an
			// empty string.
			baseUrl = object.optString("base", null);
			JSONArray list = object.optJSONArray("ads");
			if (list != null) {
				ads = new Ad[list.length()];
				for (int i = 0; i < ads.length; i++) {
					// An entry without "html" throws here, which ends the parse with valid set to
					// false.
					ads[i] = new Ad(list.getJSONObject(i).getString("html"));
				}
			}
			JSONObject impress = object.optJSONObject("impress");
			if (impress != null) {
				impressInterval = new ImpressInterval(impress.optInt("seconds", -1));
			}
			valid = true;
		} catch (JSONException e) {
			valid = false;
		}
	}

	public boolean isValid() {
		return valid;
	}

	public int getAdCount() {
		return ads.length;
	}

	public int getAdType() {
		return adType;
	}

	public String getSize() {
		return size;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public Ad[] getAds() {
		return ads;
	}

	public ImpressInterval getImpressInterval() {
		return impressInterval;
	}
}
