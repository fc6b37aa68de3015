/*
 * Maps dimension resource names to Android resource IDs with package 0x7f and type 0x0a, whose
 * entry indexes run without gaps from 0x00 to 0x1d. These are compile-time constants inlined into
 * callers, so a renumbered entry needs every user recompiled.
 */
package com.nd.commplatform.activity1;

public final class R$dimen {

    /**
     * Listed by name, so the IDs are out of order: this is entry 0x07, while nd3_margin_size below
     * is entry 0x00.
     */
    public static final int nd3_bind_phonenumber_paddingTop = 0x7f0a0007;
    public static final int nd3_btn_text_size = 0x7f0a0001;
    public static final int nd3_divider_height = 0x7f0a0002;
    public static final int nd3_image_size = 0x7f0a0008;
    public static final int nd3_item_divider = 0x7f0a0004;
    public static final int nd3_item_height = 0x7f0a0005;
    public static final int nd3_logout_text_size = 0x7f0a0006;
    public static final int nd3_margin_size = 0x7f0a0000;
    public static final int nd3_network_error_content_text_size = 0x7f0a0010;
    public static final int nd3_network_error_tip_text_size = 0x7f0a000f;
    public static final int nd3_option_item_marginLeft = 0x7f0a0003;
    public static final int nd3_option_margin_top = 0x7f0a0016;
    public static final int nd3_pay_password_tip_text_size = 0x7f0a000e;
    public static final int nd3_pay_service_text_size = 0x7f0a000d;
    public static final int nd3_pay_tip_text_size = 0x7f0a000c;
    public static final int nd3_platform_image_size = 0x7f0a0009;
    public static final int nd3_platform_image_size_large = 0x7f0a000b;
    public static final int nd3_platform_padding_size = 0x7f0a000a;
    public static final int nd3_portrait_add_text_size = 0x7f0a0011;
    public static final int nd3_records_time_text_size = 0x7f0a0015;
    public static final int nd3_records_title_text_size = 0x7f0a0014;
    public static final int nd3_register_agreement_text_size = 0x7f0a0012;
    public static final int nd3_register_sendsms_text_size = 0x7f0a0013;
    /**
     * The numeric suffix in these names does not follow the ID order: nd_10 is entry 0x1d, nd_20
     * is 0x1b and nd_50 is 0x1c.
     */
    public static final int nd_10 = 0x7f0a001d;
    public static final int nd_20 = 0x7f0a001b;
    public static final int nd_50 = 0x7f0a001c;
    public static final int nd_about_size = 0x7f0a001a;
    public static final int nd_goods_detail_size = 0x7f0a0019;
    public static final int nd_goods_flag_h = 0x7f0a0018;
    public static final int nd_goods_flag_w = 0x7f0a0017;
}
