/*
 * Nests empty subclasses of the shared string, id and drawable holders, so code can reach them as
 * PlatformRes.StringRes and so on.
 */
package com.nd.commplatform.ui;

/** The resource holders under the outer name the promotion panel uses. */
public class PlatformRes {
	public static class StringRes extends com.nd.commplatform.ui.StringRes {
	}

	public static class IdRes extends com.nd.commplatform.ui.IdRes {
	}

	public static class DrawableRes extends com.nd.commplatform.ui.DrawableRes {
	}
}
