/*
 * Android resource IDs for four flip animations, numbered consecutively in the 0x7f04 anim range.
 */
package com.nd.commplatform.activity1;

public final class R$anim {

    public static final int nd_flipin = 0x7f040000;
    public static final int nd_flipin_reverse = 0x7f040001;
    public static final int nd_flipout = 0x7f040002;
    public static final int nd_flipout_reverse = 0x7f040003;
}
