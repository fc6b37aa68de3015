/*
 * Holds the integer IDs of the drawable resources that this package's code passes to Android APIs
 * to load images and state selectors. Some fields get their value in the initializer and the rest
 * in the static block below, so callers see a single lookup table of constants.
 */
package com.valtaren.rekoopaysdk;

public final class R$drawable {
    public static final int ali_pay = 2130837504;
    public static final int alipay_btn_selector = 2130837505;
    public static final int alipay_normal = 2130837507;
    public static final int alipay_pressed = 2130837508;
    public static final int close_normal = 2130837528;
    public static final int close_pressed = 2130837529;
    public static final int close_selector = 2130837530;
    public static final int dialog_bg = 2130837531;
    public static final int epay_btn_selector = 2130837534;
    public static final int epay_normal = 2130837535;
    public static final int epay_pressed = 2130837536;
    public static final int ic_launcher = 2130837564;
    /**
     * Unlike fields initialised on their own line, this one is assigned in the static block, so it
     * is not a compile-time constant: other classes read it when they run rather than copying the
     * number in when they are compiled.
     */
    public static final int info;
    public static final int pay_btn_bg = 2130837869;
    public static final int pay_btn_buy_normal = 2130837870;
    public static final int pay_btn_buy_select = 2130837871;
    public static final int pay_btn_buy_selector = 2130837872;
    public static final int pay_btn_buyother_normal = 2130837873;
    public static final int pay_btn_buyother_select = 2130837874;
    public static final int pay_btn_buyother_selector = 2130837875;
    /**
     * The two pay_des_bg fields are set in the static block, so a change there reaches callers
     * only after this class loads.
     */
    public static final int pay_des_bg;
    public static final int pay_des_bg_cu;
    public static final int pay_other_back_normal = 2130837878;
    public static final int pay_other_back_pressed = 2130837879;
    public static final int pay_other_back_selector = 2130837880;
    public static final int title_bg = 2130837892;
    /**
     * Every yeepay_ image field is assigned in the static block, with values that go up by one per
     * field in declaration order (2130838147 for yeepay_dx_200_73 through 2130838161 for
     * yeepay_zy_200x99).
     */
    public static final int yeepay_dx_200_73;
    public static final int yeepay_jw_200x99;
    public static final int yeepay_jy_200x99;
    public static final int yeepay_lt_200x99;
    public static final int yeepay_qq_200x99;
    public static final int yeepay_sd_200x99;
    public static final int yeepay_sh_200x99;
    public static final int yeepay_th_200x99;
    public static final int yeepay_tx_200x99;
    public static final int yeepay_wm_200x99;
    public static final int yeepay_wy_200x99;
    public static final int yeepay_yb_217x81;
    public static final int yeepay_yd_200x70;
    public static final int yeepay_zt_200x99;
    public static final int yeepay_zy_200x99;
    
    static {
        // Runs once, when the class is initialised, and fills every blank final field declared
        // above; each must be assigned exactly once here or the class will not compile.
        info = 2130837570;
        pay_des_bg = 2130837876;
        pay_des_bg_cu = 2130837877;
        yeepay_dx_200_73 = 2130838147;
        yeepay_jw_200x99 = 2130838148;
        yeepay_jy_200x99 = 2130838149;
        yeepay_lt_200x99 = 2130838150;
        yeepay_qq_200x99 = 2130838151;
        yeepay_sd_200x99 = 2130838152;
        yeepay_sh_200x99 = 2130838153;
        yeepay_th_200x99 = 2130838154;
        yeepay_tx_200x99 = 2130838155;
        yeepay_wm_200x99 = 2130838156;
        yeepay_wy_200x99 = 2130838157;
        yeepay_yb_217x81 = 2130838158;
        yeepay_yd_200x70 = 2130838159;
        yeepay_zt_200x99 = 2130838160;
        yeepay_zy_200x99 = 2130838161;
    }
}
