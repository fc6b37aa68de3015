/*
 * Android resource ID for one array resource in the 0x7f0b range.
 */
package com.nd.commplatform.activity1;

public final class R$array {

    public static final int nd_gcsdk_operation_tips=0x7f0b0000;    
}
