/*
 * Holds 24 style ids as compile-time constants, listed in name order, which is not value order.
 * Together they fill 0x7f070004 through 0x7f07001b exactly once each.
 */
package com.nd.commplatform.activity1;

public final class R$style {
	
	/**
	 * Line order tells nothing about the number: this first name has 0x7f070012, while
	 * nd3_margin_style_20 just below it has the smaller 0x7f070011.
	 */
	public static final int nd3_button_margin_style = 0x7f070012;
	public static final int nd3_margin_style_20 = 0x7f070011;
	public static final int nd3_option_edittext_style = 0x7f07000a;
	public static final int nd3_option_item_margin_style = 0x7f07000e;
	public static final int nd3_option_item_padding_style = 0x7f070013;
	public static final int nd3_option_margin_padding_style = 0x7f07000c;
	public static final int nd3_option_margin_style = 0x7f07000d;
	public static final int nd3_option_textview_style = 0x7f07000b;
	public static final int nd3_photo_margin_style = 0x7f07000f;
	public static final int nd3_text_margin_style_25 = 0x7f070010;
	/**
	 * nd3_textview_0 through _5 take six consecutive values, 0x7f070004 up to 0x7f070009, in step
	 * with their suffix.
	 */
	public static final int nd3_textview_0 = 0x7f070004;
	public static final int nd3_textview_1 = 0x7f070005;
	public static final int nd3_textview_2 = 0x7f070006;
	public static final int nd3_textview_3 = 0x7f070007;
	public static final int nd3_textview_4 = 0x7f070008;
	public static final int nd3_textview_5 = 0x7f070009;
	public static final int nd_check_version_style = 0x7f070015;
	public static final int nd_gcsdk_dialog = 0x7f070016;
	public static final int nd_gcsdk_fullscreen_dialog = 0x7f07001b;
	public static final int nd_gcsdk_project_label = 0x7f070019;
	public static final int nd_gcsdk_project_main_title = 0x7f070017;
	public static final int nd_gcsdk_project_sub_title = 0x7f070018;
	public static final int nd_gcsdk_webview_progress_bar = 0x7f07001a;
	public static final int nd_goods_item_style = 0x7f070014;
}
