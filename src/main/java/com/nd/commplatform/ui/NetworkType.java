/*
 * A plain enum of connection kinds, with no fields or behaviour.
 */
package com.nd.commplatform.ui;

public enum NetworkType {
	NONE, WIFI, GPRS, CDMA, GSM, HSDPA, UNKNOW
}
