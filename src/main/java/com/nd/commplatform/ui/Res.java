/*
 * Nests empty subclasses of the shared id, string, layout, drawable and color holders. Id, layout
 * and string appear a second time under the lower-case names id, layout and string, so either
 * spelling reaches the same fields.
 */
package com.nd.commplatform.ui;

/** The resource holders under the outer name some pages use: each is the holder it extends. */
public class Res {
	public static class IdRes extends com.nd.commplatform.ui.IdRes {
	}

	public static class StringRes extends com.nd.commplatform.ui.StringRes {
	}

	public static class LayoutRes extends com.nd.commplatform.ui.LayoutRes {
	}

	public static class DrawableRes extends com.nd.commplatform.ui.DrawableRes {
	}

	public static class ColorRes extends com.nd.commplatform.ui.ColorRes {
	}

	public static class id extends com.nd.commplatform.ui.IdRes {
	}

	public static class layout extends com.nd.commplatform.ui.LayoutRes {
	}

	public static class string extends com.nd.commplatform.ui.StringRes {
	}
}
