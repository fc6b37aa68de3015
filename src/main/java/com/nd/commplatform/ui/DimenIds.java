/*
 * Holds dimension resource ids under the names the UI code reads. The fields are static and not
 * final, so they can be reassigned at run time.
 */
package com.nd.commplatform.ui;

/**
 * The platform's dimensions (R.dimen), under the names the code reads.
 * The fields without a value are filled by ResourceIds.loadResourceIds at run time.
 */
public class DimenIds {
	/**
	 * These three take their ids from R.dimen when the class loads and keep them unless they are
	 * reassigned.
	 */
	public static int platform_bar_margin = R.dimen.platform_bar_margin;
	public static int platform_icon_margin = R.dimen.platform_icon_margin;
	public static int platform_icon_size = R.dimen.platform_icon_size;

	/**
	 * These stay 0 until ResourceIds.loadResourceIds runs. 0 is never a valid resource id, so
	 * reading a dimension with one before loading fails with Resources.NotFoundException.
	 */
	public static int nd3BindPhonenumberPaddingTop, nd3BtnTextSize, nd3DividerHeight, nd3ImageSize,
		nd3ItemDivider, nd3ItemHeight, nd3LogoutTextSize, nd3MarginSize, nd3NetworkErrorContentTextSize,
		nd3NetworkErrorTipTextSize, nd3OptionItemMarginLeft, nd3OptionMarginTop, nd3PayPasswordTipTextSize,
		nd3PayServiceTextSize, nd3PayTipTextSize, nd3PlatformImageSize, nd3PlatformImageSizeLarge,
		nd3PlatformPaddingSize, nd3PortraitAddTextSize, nd3RecordsTimeTextSize, nd3RecordsTitleTextSize,
		nd3RegisterAgreementTextSize, nd3RegisterSendsmsTextSize, nd10, nd20, nd50, ndAboutSize, ndGoodsDetailSize,
		ndGoodsFlagH, ndGoodsFlagW;
}
