/*
 * Static int holders that the UI reads style ids from, partly fixed at class load and partly set
 * later.
 */
package com.nd.commplatform.ui;

/**
 * The platform's styles (R.style), under the names the code reads.
 * The fields without a value are filled by ResourceIds.loadResourceIds at run time.
 */
public class StyleRes {
	/**
	 * These three get their ids from R.style as soon as the class is initialised.
	 */
	public static int dialogTheme = R.style.dialogTheme;
	public static int loadingDialog = R.style.loadingDialog;
	public static int titleTextAppearance = R.style.titleTextAppearance;

	/**
	 * Until ResourceIds.loadResourceIds runs, these hold Java's int default of 0, which names no
	 * style.
	 */
	public static int nd3ButtonMarginStyle, nd3MarginStyle20, nd3OptionEdittextStyle, nd3OptionItemMarginStyle,
		nd3OptionItemPaddingStyle, nd3OptionMarginPaddingStyle, nd3OptionMarginStyle, nd3OptionTextviewStyle,
		nd3PhotoMarginStyle, nd3TextMarginStyle25, nd3Textview0, nd3Textview1, nd3Textview2, nd3Textview3,
		nd3Textview4, nd3Textview5, ndCheckVersionStyle, ndGoodsItemStyle;
}
