/*
 * Holds the four fields that PayloadDecoder splits out of a decoded string.
 */
package com.nd.commplatform.ui;

public class Payload {
	public int version;
	public String title;
	public String url;
	public byte[] data;
}
