/*
 * Copies R.array.operationTips into a static field when the class loads.
 */
package com.nd.commplatform.ui;

/**
 * The platform's arrays (R.array), under the names the code reads.
 */
public class ArrayIds {
	public static int operationTips = R.array.operationTips;
}
