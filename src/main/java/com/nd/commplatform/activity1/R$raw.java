/*
 * Holds a single raw resource id, nd_res, as a compile-time integer constant.
 */
package com.nd.commplatform.activity1;

public final class R$raw {
	
	public static final int nd_res = 0x7f050001;
}
