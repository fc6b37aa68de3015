/*
 * A plain holder; AdsMogoConfigData fills timeStamp from the configuration's extra object.
 */
package com.adsmogo.model.obj;

/** The extra data of an AdsMogo configuration. */
public class Extra {

	public String timeStamp;
}
