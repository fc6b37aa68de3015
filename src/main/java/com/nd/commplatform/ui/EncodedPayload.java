/*
 * Plain holder of a type, sign, label and byte array that HexXorEncoder.serializeToBytes joins
 * into one encoded string.
 */
package com.nd.commplatform.ui;

public class EncodedPayload {
	public String label;
	public String sign;
	public int type;
	public byte[] bytes;
}
