/*
 * Parses a date string with the given pattern and returns null for null, blank or unparseable
 * input.
 */
package com.nd.commplatform.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	public static Date parseDate(String date, String dateFormat) {
		if (date == null || date.trim().equals("")) {
			return null;
		}
		Date d = null;
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		try {
			d = sdf.parse(date);
		} catch (ParseException e) {
		}
		return d;
	}
}
