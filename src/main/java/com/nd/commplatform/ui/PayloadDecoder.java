/*
 * Turns bytes into a Payload in three steps. It hex-decodes the text, inverts every bit of each
 * byte, then splits the result on semicolons into version, title, url and hex-encoded data.
 */
package com.nd.commplatform.ui;

public class PayloadDecoder {

	public static Payload decode(byte[] data) { 
		String s = xorDecode(new String(data));
		String[] parts = s.split(";");
		Payload payload = new Payload(); 
		payload.version = Integer.parseInt(parts[0]);
		payload.title = parts[1];
		payload.url = parts[2];
		payload.data = hexToBytes(parts[3]);
		return payload;
	}

	private static byte[] hexToBytes(String hex) {
		int len = hex.length();
		if (len % 2 != 0) {
			throw new IllegalArgumentException();
		}
		char[] raw = hex.toCharArray();
		byte[] buffer = new byte[len / 2];
		for (int i = 0, j = 0, c = len; i < c; i++) {
			// Consumes two characters per round: the inner i++ takes the first one, and the loop's
			// i++ steps past the second. For example, "0aff" gives the bytes 10 and -1.
			int b = Integer.parseInt("" + raw[i++] + raw[i], 16) & 0xFF;
			buffer[j++] = new Integer(b).byteValue();
		}
		return buffer;
	}

	private static String xorDecode(String s) {
		byte[] buff = hexToBytes(s);
		for (int i = 0; i < buff.length; i++) {
			buff[i] = (byte) (buff[i] ^ 0xFFFFFFFF);
		}
		return new String(buff);
	}
	
	
	private static char[] EMPTY_CHARS = new char[] {};
}
