/*
 * Holds integer ids for layout resources, one public static final int per layout name, with no
 * methods and no state. The 165 values run without a gap from 0x7f03000a to 0x7f0300ae, rising by
 * one per line in the order listed, so no two names share a value. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it. A changed number therefore
 * reaches those classes only when they are compiled again.
 */
package com.nd.commplatform.activity1;

/**
 * Final and made only of static constants, so it carries no instance state and callers read each
 * id through the class name.
 */
public final class R$layout {
	
	/**
	 * Names are in byte-wise ascending order and values climb with them, so a name's value is
	 * 0x7f03000a plus its index from this line. For example, nd3_account_login is at index 3 and
	 * gets 0x7f03000a + 3 = 0x7f03000d. A name added in sorted position would need every later
	 * value moved up by one to keep the run unbroken and free of repeats.
	 */
	public static final int nd3_account_bind_bind = 0x7f03000a;
	public static final int nd3_account_bind_register = 0x7f03000b;
	public static final int nd3_account_email_item = 0x7f03000c;
	public static final int nd3_account_login = 0x7f03000d;
	public static final int nd3_account_login_item = 0x7f03000e;
	/**
	 * Landscape and portrait variants are separate entries with their own ids, 0x7f03000f here and
	 * 0x7f030011 two lines down, with the _other_item entry sorting between them. Nothing in this
	 * class chooses one by orientation.
	 */
	public static final int nd3_account_login_land = 0x7f03000f;
	public static final int nd3_account_login_other_item = 0x7f030010;
	public static final int nd3_account_login_portrait = 0x7f030011;
	public static final int nd3_account_oauth_bind = 0x7f030012;
	public static final int nd3_account_official = 0x7f030013;
	public static final int nd3_account_official_landscape = 0x7f030014;
	public static final int nd3_account_official_portrait = 0x7f030015;
	public static final int nd3_account_other_login = 0x7f030016;
	public static final int nd3_account_register = 0x7f030017;
	public static final int nd3_account_register_agreement = 0x7f030018;
	public static final int nd3_account_register_phone = 0x7f030019;
	public static final int nd3_account_register_quick = 0x7f03001a;
	public static final int nd3_account_secret_find = 0x7f03001b;
	public static final int nd3_account_secret_set = 0x7f03001c;
	public static final int nd3_account_sina = 0x7f03001d;
	public static final int nd3_achieve_detail = 0x7f03001e;
	public static final int nd3_activity_action_template = 0x7f03001f;
	/**
	 * The numbered template entries are independent ids. _2_ext (0x7f030022) sits between _2 and
	 * _3 only because a name sorts after any name that is its prefix.
	 */
	public static final int nd3_activity_content_reg_template_1 = 0x7f030020;
	public static final int nd3_activity_content_reg_template_2 = 0x7f030021;
	public static final int nd3_activity_content_reg_template_2_ext = 0x7f030022;
	public static final int nd3_activity_content_reg_template_3 = 0x7f030023;
	public static final int nd3_activity_content_reg_template_4 = 0x7f030024;
	public static final int nd3_activity_detail = 0x7f030025;
	public static final int nd3_activity_detail_plus_image = 0x7f030026;
	public static final int nd3_activity_detail_plus_list = 0x7f030027;
	public static final int nd3_activity_detail_plus_list_ext = 0x7f030028;
	public static final int nd3_activity_head_reg = 0x7f030029;
	public static final int nd3_activity_no_action_template = 0x7f03002a;
	public static final int nd3_app_feedback = 0x7f03002b;
	public static final int nd3_app_item = 0x7f03002c;
	public static final int nd3_app_property = 0x7f03002d;
	public static final int nd3_banner_layout = 0x7f03002e;
	public static final int nd3_blank_listview = 0x7f03002f;
	public static final int nd3_bottom_bar = 0x7f030030;
	public static final int nd3_category_item = 0x7f030031;
	public static final int nd3_category_plus_image_item = 0x7f030032;
	public static final int nd3_control_center = 0x7f030033;
	public static final int nd3_dispatch_search_friend = 0x7f030034;
	public static final int nd3_empty_listview = 0x7f030035;
	public static final int nd3_frame = 0x7f030036;
	public static final int nd3_friend_home = 0x7f030037;
	public static final int nd3_friend_remark_setting = 0x7f030038;
	public static final int nd3_friend_section = 0x7f030039;
	public static final int nd3_friend_section_list_item = 0x7f03003a;
	public static final int nd3_friend_section_panel = 0x7f03003b;
	public static final int nd3_game_content = 0x7f03003c;
	public static final int nd3_game_main = 0x7f03003d;
	/**
	 * nd3_home_personal (0x7f030040) falls between the _land and _portrait entries because
	 * "personal" sorts between "land" and "portrait".
	 */
	public static final int nd3_home = 0x7f03003e;
	public static final int nd3_home_land = 0x7f03003f;
	public static final int nd3_home_personal = 0x7f030040;
	public static final int nd3_home_portrait = 0x7f030041;
	public static final int nd3_invite_friend = 0x7f030042;
	public static final int nd3_invite_friend_choice = 0x7f030043;
	public static final int nd3_invite_friend_item = 0x7f030044;
	public static final int nd3_leaderboard_category = 0x7f030045;
	public static final int nd3_leaderboard_list_item = 0x7f030046;
	public static final int nd3_listview_footer = 0x7f030047;
	public static final int nd3_listview_footer_ext = 0x7f030048;
	public static final int nd3_listview_template = 0x7f030049;
	public static final int nd3_listview_template_no_divider = 0x7f03004a;
	/**
	 * nd3_mesg_main comes before the nd3_message_ names because the names first differ at the
	 * fourth letter after the prefix, where 'g' sorts below 's'.
	 */
	public static final int nd3_mesg_main = 0x7f03004b;
	public static final int nd3_message_friendmsge_list = 0x7f03004c;
	public static final int nd3_message_main = 0x7f03004d;
	public static final int nd3_message_receive_item = 0x7f03004e;
	public static final int nd3_message_record_item = 0x7f03004f;
	public static final int nd3_message_send = 0x7f030050;
	public static final int nd3_message_send_item = 0x7f030051;
	public static final int nd3_more_about = 0x7f030052;
	public static final int nd3_more_account = 0x7f030053;
	public static final int nd3_more_bean_recharge = 0x7f030054;
	public static final int nd3_more_consume_detail = 0x7f030055;
	/**
	 * nd3_more_consume_detail precedes nd3_more_consumes because '_' (0x5f) sorts below 's'
	 * (0x73). The same rule orders the recharge entries further down.
	 */
	public static final int nd3_more_consumes = 0x7f030056;
	public static final int nd3_more_info = 0x7f030057;
	public static final int nd3_more_info_edit_head_dialog = 0x7f030058;
	public static final int nd3_more_more = 0x7f030059;
	public static final int nd3_more_no_password = 0x7f03005a;
	public static final int nd3_more_password = 0x7f03005b;
	public static final int nd3_more_permission = 0x7f03005c;
	public static final int nd3_more_recharge_detail = 0x7f03005d;
	public static final int nd3_more_recharges = 0x7f03005e;
	public static final int nd3_more_records = 0x7f03005f;
	public static final int nd3_more_records_item = 0x7f030060;
	public static final int nd3_myfriend = 0x7f030061;
	public static final int nd3_network_error = 0x7f030062;
	public static final int nd3_normal_search = 0x7f030063;
	public static final int nd3_pay_friend_item = 0x7f030064;
	public static final int nd3_pay_pass = 0x7f030065;
	public static final int nd3_pay_password_check = 0x7f030066;
	public static final int nd3_pay_products_item = 0x7f030067;
	public static final int nd3_pay_select_friend = 0x7f030068;
	public static final int nd3_pay_template = 0x7f030069;
	/**
	 * '_' (0x5f) sorts below 'i' (0x69), which places nd3_person_info_detail at 0x7f03006a ahead
	 * of nd3_personinfo at 0x7f03006b.
	 */
	public static final int nd3_person_info_detail = 0x7f03006a;
	public static final int nd3_personinfo = 0x7f03006b;
	public static final int nd3_progressbar = 0x7f03006c;
	public static final int nd3_recharge_record = 0x7f03006d;
	public static final int nd3_searchfriend_condition = 0x7f03006e;
	public static final int nd3_share_bind_account_item = 0x7f03006f;
	public static final int nd3_share_sina = 0x7f030070;
	public static final int nd3_share_unbind_account_item = 0x7f030071;
	public static final int nd3_stranger_home = 0x7f030072;
	public static final int nd3_sysmessage_detail_action = 0x7f030073;
	public static final int nd3_sysmessage_detail_app = 0x7f030074;
	public static final int nd3_sysmessage_detail_no_action = 0x7f030075;
	public static final int nd3_sysmessage_head_reg = 0x7f030076;
	public static final int nd3_thirdplatform_item = 0x7f030077;
	public static final int nd3_title_bar = 0x7f030078;
	public static final int nd3_user_fangle = 0x7f030079;
	public static final int nd3_user_fangle_ext = 0x7f03007a;
	public static final int nd3_user_item = 0x7f03007b;
	public static final int nd3_user_item_divider = 0x7f03007c;
	public static final int nd3_user_message = 0x7f03007d;
	public static final int nd3_user_message_switcher = 0x7f03007e;
	public static final int nd3_version_update = 0x7f03007f;
	public static final int nd3_write_message = 0x7f030080;
	/**
	 * The nd_ names start here, after every nd3_ name, because '3' (0x33) sorts below '_' (0x5f).
	 * nd_account_list_item takes the next value, 0x7f030081, right after nd3_write_message at
	 * 0x7f030080.
	 */
	public static final int nd_account_list_item = 0x7f030081;
	public static final int nd_account_manage = 0x7f030082;
	public static final int nd_bind_phone_lottery = 0x7f030083;
	public static final int nd_bind_phone_number = 0x7f030084;
	public static final int nd_bind_phone_number_result = 0x7f030085;
	public static final int nd_bind_phone_number_tip = 0x7f030086;
	public static final int nd_bind_phone_number_unactivity_tip = 0x7f030087;
	public static final int nd_check_version = 0x7f030088;
	public static final int nd_feedback_faq = 0x7f030089;
	public static final int nd_feedback_faq_list = 0x7f03008a;
	public static final int nd_feedback_fb = 0x7f03008b;
	public static final int nd_feedback_menu = 0x7f03008c;
	public static final int nd_feedback_menu_item = 0x7f03008d;
	public static final int nd_feedback_my_fb_item = 0x7f03008e;
	public static final int nd_feedback_my_fb_list = 0x7f03008f;
	/**
	 * Another orientation pair: landscape takes 0x7f030090 and portrait takes 0x7f030091, with
	 * nothing between them.
	 */
	public static final int nd_feedback_pj_landscape = 0x7f030090;
	public static final int nd_feedback_pj_portrait = 0x7f030091;
	public static final int nd_feedback_reply = 0x7f030092;
	public static final int nd_feedback_reply_bottom = 0x7f030093;
	public static final int nd_feedback_reply_item_left = 0x7f030094;
	public static final int nd_feedback_reply_item_right = 0x7f030095;
	public static final int nd_find_password = 0x7f030096;
	public static final int nd_gcsdk_custom_toast = 0x7f030097;
	public static final int nd_gcsdk_exitpage = 0x7f030098;
	public static final int nd_gcsdk_forum = 0x7f030099;
	public static final int nd_gcsdk_pausepage = 0x7f03009a;
	public static final int nd_gcsdk_project_view_type_1 = 0x7f03009b;
	public static final int nd_gcsdk_project_view_type_2 = 0x7f03009c;
	public static final int nd_gcsdk_project_view_type_3 = 0x7f03009d;
	public static final int nd_gcsdk_wv_pb = 0x7f03009e;
	public static final int nd_goods_detail = 0x7f03009f;
	public static final int nd_goods_list = 0x7f0300a0;
	public static final int nd_goods_list_item = 0x7f0300a1;
	public static final int nd_leaderboard = 0x7f0300a2;
	public static final int nd_leaderboard_list_header = 0x7f0300a3;
	/**
	 * Both switcher variants carry the _1 suffix and differ only in orientation, with ids
	 * 0x7f0300a4 and 0x7f0300a5.
	 */
	public static final int nd_leaderboard_switcher_landscape_1 = 0x7f0300a4;
	public static final int nd_leaderboard_switcher_portrait_1 = 0x7f0300a5;
	public static final int nd_login_director = 0x7f0300a6;
	public static final int nd_set_password = 0x7f0300a7;
	public static final int nd_softpromotion_flipitem = 0x7f0300a8;
	public static final int nd_softpromotion_listitem = 0x7f0300a9;
	public static final int nd_softpromotion_slider_h = 0x7f0300aa;
	public static final int nd_softpromotion_slider_item = 0x7f0300ab;
	public static final int nd_softpromotion_slider_v = 0x7f0300ac;
	public static final int nd_softwarepromotion = 0x7f0300ad;
	/**
	 * This is the last entry, 0x7f0300ae. Counting from 0x7f03000a gives 0xae - 0x0a + 1 = 165
	 * values, matching the 165 names listed.
	 */
	public static final int nd_unbind_phone_number = 0x7f0300ae;
}
