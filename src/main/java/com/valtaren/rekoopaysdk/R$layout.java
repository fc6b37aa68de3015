/*
 * Holds the integer IDs of the layout resources inflated for the reward, channel and form screens
 * and the pay dialogs. Some IDs are constants set inline; the rest are set in the static block.
 */
package com.valtaren.rekoopaysdk;

public final class R$layout {
    public static final int activity_reward;
    public static final int activity_yeepay_channel;
    public static final int activity_yeepay_form;
    public static final int fragment_progress_dialog;
    public static final int pay_buy_dialog = 2130903215;
    public static final int pay_dialog;
    public static final int pay_other_dialog = 2130903217;
    public static final int pay_other_dialog_item;
    
    static {
        // The first four layouts are numbered 2130903041 to 2130903044, and the pay dialog layouts
        // 2130903215 to 2130903218.
        activity_reward = 2130903041;
        activity_yeepay_channel = 2130903042;
        activity_yeepay_form = 2130903043;
        fragment_progress_dialog = 2130903044;
        pay_dialog = 2130903216;
        pay_other_dialog_item = 2130903218;
    }
}
