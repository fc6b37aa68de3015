/*
 * Holds the integer IDs of the string resources used for the dialog text, button labels, form
 * hints and pay screen text. Fields without an initializer are set once in the static block below.
 */
package com.valtaren.rekoopaysdk;

public final class R$string {
    /**
     * Cancel and cancel are separate fields with different IDs (2131099665 and 2131099658),
     * because Java names are case-sensitive; using the wrong one shows a different string.
     */
    public static final int Cancel;
    public static final int Ensure;
    public static final int activity_reward = 2131099649;
    public static final int activity_yeepay_channel = 2131099650;
    public static final int activity_yeepay_form = 2131099651;
    public static final int amt;
    public static final int app_name = 2131099648;
    public static final int cancel = 2131099658;
    public static final int card_amt = 2131099654;
    public static final int card_no = 2131099655;
    public static final int card_pwd = 2131099656;
    public static final int channel_name;
    public static final int confirm_install;
    public static final int confirm_install_hint;
    public static final int game_center = 2131099663;
    public static final int input_card_no = 2131099660;
    /**
     * The name is used exactly as declared; renaming it would break every caller that uses it.
     */
    public static final int input_cardp_wd = 2131099661;
    public static final int input_phone = 2131099668;
    public static final int menu_settings = 2131099669;
    public static final int ok;
    public static final int pay_bottom_des = 2131099672;
    public static final int pay_bottom_phone = 2131099673;
    public static final int pay_btn_buy_other = 2131099675;
    public static final int pay_btn_buy_text = 2131099674;
    public static final int pay_btn_item_text1 = 2131099676;
    public static final int pay_btn_item_text2 = 2131099677;
    public static final int pay_btn_item_text3 = 2131099678;
    public static final int pay_btn_item_text4 = 2131099679;
    public static final int pay_btn_item_text5 = 2131099680;
    public static final int pay_btn_item_text6 = 2131099681;
    public static final int pay_des = 2131099671;
    /**
     * Assigned in the static block (2131099662), so it is read at run time rather than inlined
     * into callers.
     */
    public static final int pay_timeout;
    public static final int pay_title = 2131099670;
    public static final int progressing = 2131099659;
    
    static {
        // These eight assignments complete the blank final fields; each runs once, when the class
        // is initialised.
        Cancel = 2131099665;
        Ensure = 2131099664;
        amt = 2131099653;
        channel_name = 2131099652;
        confirm_install = 2131099667;
        confirm_install_hint = 2131099666;
        ok = 2131099657;
        pay_timeout = 2131099662;
    }
}
