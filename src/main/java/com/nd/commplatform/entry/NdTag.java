/*
 * Splits message text into ordered segments: plain runs, and marked tags that carry a type, a
 * name, params and a clickable flag, ready for rendering.
 */
package com.nd.commplatform.entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description 消息中的一段：普通文字，或带类型与参数的标签
 * <p>
 * A message text marks a tag as
 * {@code <tag type="4" click="1" name="n" params="a|b">shown text</tag>}; every attribute may be
 * left out. The text around the tags becomes tags of type 0 that are not clickable.
 */
public class NdTag {

	/**
	 * The body is non-greedy and matched with DOTALL, so a tag may span lines and ends at the
	 * first closing marker. Two tags on one line therefore stay separate.
	 */
	private static final Pattern TAG = Pattern.compile("<tag([^>]*)>(.*?)</tag>", Pattern.DOTALL);

	/**
	 * Only double-quoted name="value" pairs match. Single-quoted or unquoted attributes are
	 * skipped silently, and unknown names are ignored.
	 */
	private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");

	private int type;

	private String text;

	private String name;

	private List params = new ArrayList();

	private boolean clickable;

	/**
	 * @Description 把消息文字拆成标签列表，null 得到空列表
	 */
	public static List parseTags(String message) {
		List tags = new ArrayList();
		if (message == null) {
			return tags;
		}
		Matcher matcher = TAG.matcher(message);
		int end = 0;
		// Example: "Hi <tag type="4" params="a|b">you</tag>!" gives "Hi " of type 0, then "you" of
		// type 4 with params [a, b], then "!".
		while (matcher.find()) {
			addText(tags, message.substring(end, matcher.start()));
			NdTag tag = new NdTag();
			tag.text = matcher.group(2);
			Matcher attribute = ATTRIBUTE.matcher(matcher.group(1));
			while (attribute.find()) {
				String key = attribute.group(1);
				String value = attribute.group(2);
				if (key.equals("type")) {
					// A value that is not a whole number makes parseInt throw
					// NumberFormatException, and the exception escapes parseTags.
					tag.type = Integer.parseInt(value);
				} else if (key.equals("click")) {
					tag.clickable = value.equals("1");
				} else if (key.equals("name")) {
					tag.name = value;
				} else if (key.equals("params") && value.length() > 0) {
					// Split on a literal bar, so "a|" gives [a] because trailing empties are
					// dropped. The result is copied into an ArrayList because Arrays.asList
					// returns a fixed-size list.
					tag.params = new ArrayList(Arrays.asList(value.split("\\|")));
				}
			}
			tags.add(tag);
			end = matcher.end();
		}
		addText(tags, message.substring(end));
		return tags;
	}

	private static void addText(List tags, String text) {
		// Empty runs, such as those between adjacent tags, add no segment.
		if (text.length() > 0) {
			NdTag tag = new NdTag();
			tag.text = text;
			tags.add(tag);
		}
	}

	public int getType() {
		return type;
	}

	public String getText() {
		return text;
	}

	public String getName() {
		return name;
	}

	public List getParams() {
		return params;
	}

	public boolean isClickable() {
		return clickable;
	}
}
