/*
 * Turns text into pinyin one character at a time through pinyin4j, using one shared static output
 * format set to upper case without tones. Both public methods run each character through syllable,
 * so a name's full pinyin and its initials always agree.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * Pinyin of names, for sorting and searching the friend list: each Chinese character becomes its
 * upper-case pinyin (its first reading), any other character its upper case.
 */
public class PinyinHelper {
	private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

	static {
		FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	/**
	 * Takes the first reading a polyphonic character offers. pinyin4j gives null or an empty array
	 * for a non-Chinese character, and that case, like an exception, falls back to the upper-cased
	 * character, so "ab" becomes "AB".
	 */
	private static String syllable(char c) {
		try {
			String[] readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
			if (readings != null && readings.length > 0) {
				return readings[0];
			}
		} catch (Exception e) {
			// not a Chinese character
		}
		return String.valueOf(Character.toUpperCase(c));
	}

	public static String getPinyin(Context context, String text) {
		StringBuilder pinyin = new StringBuilder();
		if (text != null) {
			for (int i = 0; i < text.length(); i++) {
				pinyin.append(syllable(text.charAt(i)));
			}
		}
		return pinyin.toString();
	}

	/**
	 * The first letter of each character's pinyin, e.g. "ZS" for a two-character name.
	 */
	public static String getPinyinInitial(Context context, String text) {
		StringBuilder initials = new StringBuilder();
		if (text != null) {
			for (int i = 0; i < text.length(); i++) {
				initials.append(syllable(text.charAt(i)).charAt(0));
			}
		}
		return initials.toString();
	}
}
