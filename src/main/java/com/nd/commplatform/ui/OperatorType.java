/*
 * A plain enum of mobile carriers with UNKNOW declared first, so its ordinal is 0.
 */
package com.nd.commplatform.ui;

public enum OperatorType {
	UNKNOW, CHINA_MOBILE, CHINA_UNICOM, CHINA_TELECOM
}
