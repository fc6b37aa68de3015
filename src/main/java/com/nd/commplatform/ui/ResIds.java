/*
 * ResIds.StringRes is an empty subclass of the shared string holder.
 */
package com.nd.commplatform.ui;

/** The string holder under the outer name some pages use. */
public class ResIds {
	public static class StringRes extends com.nd.commplatform.ui.StringRes {
	}
}
