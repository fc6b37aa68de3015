/*
 * Holds the integer IDs of the view IDs that layout code uses to find widgets, such as the buy and
 * close buttons and the form fields. Fields without an initializer are filled in the static block,
 * so those values are read when the class runs rather than fixed when callers are compiled.
 */
package com.valtaren.rekoopaysdk;

public final class R$id {
    /**
     * These three button fields get their numbers in the static block; btn_other_text, the next
     * field declared with a value, is a compile-time constant.
     */
    public static final int btn_buy;
    public static final int btn_buy_text;
    public static final int btn_other;
    /**
     * Initialised inline, so callers that name this field embed 2131296889 directly when they are
     * compiled.
     */
    public static final int btn_other_text = 2131296889;
    public static final int buy_layout;
    public static final int buy_other_layout;
    public static final int item_button1;
    public static final int item_button2;
    public static final int item_button_text1 = 2131296902;
    public static final int item_button_text2 = 2131296904;
    public static final int pay_bottom_des;
    public static final int pay_bottom_phone;
    /**
     * The same name is also a drawable field; the two are separate IDs (2131296885 here,
     * 2130837869 there), so the correct class must be used.
     */
    public static final int pay_btn_bg = 2131296885;
    public static final int pay_btn_close;
    public static final int pay_des = 2131296883;
    public static final int pay_des_bg;
    public static final int pay_items;
    public static final int pay_other_bottom_phone;
    public static final int pay_other_btn_back;
    public static final int pay_other_btn_close;
    public static final int pay_other_des;
    public static final int pay_other_title = 2131296897;
    public static final int pay_other_title_bg = 2131296894;
    public static final int pay_title = 2131296882;
    public static final int pay_title_bg = 2131296880;
    public static final int reward_ok;
    public static final int reward_phone;
    public static final int textView1 = 2131296275;
    public static final int yeepay_channel_gridview;
    public static final int yeepay_form_amt;
    public static final int yeepay_form_card_amt;
    public static final int yeepay_form_card_no;
    public static final int yeepay_form_card_pwd;
    public static final int yeepay_form_channel_name;
    public static final int yeepay_form_ok;
    
    static {
        // Each blank final ID above is assigned exactly once here; leaving one out or assigning it
        // twice stops the class compiling.
        btn_buy = 2131296886;
        btn_buy_text = 2131296887;
        btn_other = 2131296888;
        buy_layout = 2131296893;
        buy_other_layout = 2131296892;
        item_button1 = 2131296901;
        item_button2 = 2131296903;
        pay_bottom_des = 2131296890;
        pay_bottom_phone = 2131296891;
        pay_btn_close = 2131296881;
        pay_des_bg = 2131296884;
        pay_items = 2131296899;
        pay_other_bottom_phone = 2131296900;
        pay_other_btn_back = 2131296896;
        pay_other_btn_close = 2131296895;
        pay_other_des = 2131296898;
        // The reward_ and yeepay_ IDs use a lower block of numbers (2131296270 to 2131296279) than
        // the pay dialog IDs (from 2131296880).
        reward_ok = 2131296271;
        reward_phone = 2131296270;
        yeepay_channel_gridview = 2131296272;
        yeepay_form_amt = 2131296274;
        yeepay_form_card_amt = 2131296276;
        yeepay_form_card_no = 2131296277;
        yeepay_form_card_pwd = 2131296278;
        yeepay_form_channel_name = 2131296273;
        yeepay_form_ok = 2131296279;
    }
}
