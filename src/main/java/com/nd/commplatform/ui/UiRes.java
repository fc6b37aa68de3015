/*
 * The nested classes add no members, so they expose exactly the StringRes and ColorRes fields.
 */
package com.nd.commplatform.ui;

/** The string and colour holders under the outer name the balance pages use. */
public class UiRes {
	public static class string extends StringRes {
	}

	public static class color extends ColorRes {
	}
}
