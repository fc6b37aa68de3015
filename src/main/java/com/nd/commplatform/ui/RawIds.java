/*
 * agreementZip is set at compile time; ndRes reads 0 until it is filled.
 */
package com.nd.commplatform.ui;

/**
 * The platform's raw files (R.raw), under the names the code reads.
 * The fields without a value are filled by ResourceIds.loadResourceIds at run time.
 */
public class RawIds {
	public static int agreementZip = R.raw.nd_res;

	public static int ndRes;
}
