/*
 * Maps color resource names to Android resource IDs of the form 0xPPTTEEEE: package 0x7f, type
 * 0x08 for color, then an entry index. Each constant is a compile-time int, so Java inlines it
 * into callers. Changing a value here only reaches classes recompiled against it, and it must
 * match the entry the packaged resource table gives that name.
 */
package com.nd.commplatform.activity1;

public final class R$color {

    /**
     * Constants are sorted by name, not by ID; this one is entry 0x10 while the next is 0x02.
     */
    public static final int nd3_account_register_agreement_color=0x7f080010;
    public static final int nd3_background=0x7f080002;
    public static final int nd3_balance_color=0x7f08000b;
    public static final int nd3_black=0x7f080001;
    public static final int nd3_blue=0x7f080003;//蓝色
    public static final int nd3_btn_font_color=0x7f080012;
    public static final int nd3_conform_pay_font_color=0x7f080014;
    public static final int nd3_dark_blue=0x7f080004;
    public static final int nd3_dark_color=0x7f080015;
    public static final int nd3_font_color=0x7f080013;
    public static final int nd3_hint=0x7f08000c;
    public static final int nd3_list_view_divider=0x7f08000a;
    public static final int nd3_list_view_item_bg_1=0x7f08000e;
    public static final int nd3_list_view_item_bg_2=0x7f08000f;
    public static final int nd3_network_error_color=0x7f080017;
    public static final int nd3_orchid_color=0x7f08001d;
    public static final int nd3_pay_color=0x7f080016;
    public static final int nd3_portrait_add_color=0x7f080018;
    public static final int nd3_recharge_pay_record_bg_color=0x7f080006;
    public static final int nd3_records_time_bg_color_1=0x7f08001b;
    public static final int nd3_records_time_bg_color_2=0x7f08001c;
    public static final int nd3_records_time_color=0x7f08001a;
    public static final int nd3_records_title_color=0x7f080019;
    public static final int nd3_red=0x7f080009;//红色
    public static final int nd3_regist_greement_bg=0x7f080011;
    public static final int nd3_user_setting_hint_color=0x7f080005;
    public static final int nd3_white=0x7f080000;//白色
    public static final int nd_btn_font_color=0x7f080008;
    public static final int nd_font_color=0x7f080007;
    public static final int nd_green=0x7f08000d;//绿色
    public static final int nd_orange_light=0x7f08001e;
    
    public static final int nd_gcsdk_android_white=0x7f08001f;
    public static final int nd_gcsdk_translucent=0x7f080020;
    public static final int nd_gcsdk_transparent=0x7f080021;
    public static final int nd_gcsdk_box_bg=0x7f080022;
    
    /**
     * Entry 0xbc sits far past the 0x00 to 0x22 block the other constants fill, so it only
     * resolves if the resource table holds that exact index.
     */
    public static final int nd_gcsdk_floating_view_text=0x7f0800bc;
    
}
