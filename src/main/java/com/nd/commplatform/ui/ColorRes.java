/*
 * Gives the code one static int per colour resource. The first group is copied from R.color when
 * the class loads. The later group starts at 0 and holds a usable id only once it has been
 * assigned; a resource lookup with 0 throws Resources.NotFoundException.
 */
package com.nd.commplatform.ui;

/**
 * The platform's colours (R.color), under the names the code reads.
 * The fields without a value are filled by ResourceIds.loadResourceIds at run time.
 */
public class ColorRes {
	/**
	 * The fields are not final, so they can be reassigned, but this group starts from the
	 * compile-time ids of R.color.
	 */
	public static int actionButtonText = R.color.actionButtonText;
	public static int balance_amount = R.color.balance_amount;
	public static int balance_highlight = R.color.balance_highlight;
	public static int balance_text = R.color.balance_text;
	/**
	 * balanceHighlight and balance_highlight are separate fields, each bound to its own R.color
	 * entry, as are listBlankText and list_blank_text; changing one does not change its twin.
	 */
	public static int balanceHighlight = R.color.balanceHighlight;
	public static int blankBackground = R.color.blankBackground;
	public static int empty_state_color = R.color.empty_state_color;
	public static int feedbackStateDefault = R.color.feedbackStateDefault;
	public static int feedbackStateOther = R.color.feedbackStateOther;
	public static int highlight = R.color.highlight;
	public static int list_background = R.color.list_background;
	public static int list_blank_color = R.color.list_blank_color;
	public static int list_blank_text = R.color.list_blank_text;
	public static int listBlankText = R.color.listBlankText;
	public static int listItemEven = R.color.listItemEven;
	public static int listItemOdd = R.color.listItemOdd;
	public static int listLoading = R.color.listLoading;
	public static int pageBackground = R.color.pageBackground;
	public static int price_highlight = R.color.price_highlight;
	public static int promotion_highlight = R.color.promotion_highlight;
	public static int sectionBackground = R.color.sectionBackground;
	public static int tabTextNormal = R.color.tabTextNormal;
	public static int tabTextSelected = R.color.tabTextSelected;
	public static int tip_text = R.color.tip_text;
	public static int toolbarText = R.color.toolbarText;
	public static int topBarBackground = R.color.topBarBackground;
	public static int totalHighlight = R.color.totalHighlight;

	/**
	 * These fields have no initialisers, so each is 0 until assigned; a view that reads one
	 * earlier gets 0.
	 */
	public static int nd3AccountRegisterAgreementColor, nd3Background, nd3BalanceColor, nd3Black, nd3Blue,
		nd3BtnFontColor, nd3ConformPayFontColor, nd3DarkBlue, nd3DarkColor, nd3FontColor, nd3Hint,
		nd3ListViewDivider, nd3ListViewItemBg1, nd3ListViewItemBg2, nd3NetworkErrorColor, nd3OrchidColor,
		nd3PayColor, nd3PortraitAddColor, nd3RechargePayRecordBgColor, nd3RecordsTimeBgColor1,
		nd3RecordsTimeBgColor2, nd3RecordsTimeColor, nd3RecordsTitleColor, nd3Red, nd3RegistGreementBg,
		nd3UserSettingHintColor, nd3White, ndBtnFontColor, ndFontColor, ndGreen, ndOrangeLight;
}
