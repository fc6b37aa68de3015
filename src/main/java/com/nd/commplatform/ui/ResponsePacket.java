/*
 * Splits a server reply into a 32-byte header and a body. It reads crypt type, command, server
 * time and checksum fields from the header, then compares four characters of the body's hex digest
 * with the header's checksum characters. Parsing happens once, in the constructor. getBody
 * decrypts on each call, while getString and getJsonArray parse the decrypted body as JSON on
 * first use and cache the result in json. isValid reports only the checksum outcome, and none of
 * the accessors look at it.
 */
package com.nd.commplatform.ui;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponsePacket {

	private byte cryptType;
	private short command;
	private byte[] header;
	private byte[] body;
	private byte checkOffset;
	private int serverTime;
	private boolean valid;

	/**
	 * header is allocated before parse, so even a reply that is too short leaves a zeroed header
	 * with a null body.
	 */
	public ResponsePacket(byte[] packet) {
		header = new byte[32];
		body = null;
		json = null;
		parse(packet);
	}

	private void parse(byte[] packet) {
		// A reply shorter than the header is no platform reply: it stays invalid.
		if (packet.length < 32) {
			return;
		}
		// The body is everything after byte 31, which may be zero bytes long.
		body = new byte[packet.length - 32];
		System.arraycopy(packet, 0, header, 0, 32);
		System.arraycopy(packet, 32, body, 0, body.length);
		// Header layout: byte 0 crypt type, 1 to 2 command, 3 to 6 server time, 7 checksum offset,
		// 8 to 11 checksum characters.
		readCryptType();
		readCommand();
		readServerTime();
		readCheckOffset();
		verifyChecksum();

	}

	private void readCryptType() {
		cryptType = header[0];
	}

	private void readCommand() {
		byte[] bytes = new byte[2];
		System.arraycopy(header, 1, bytes, 0, 2);
		command = ByteUtils.bytesToShort(bytes);
	}

	private void readServerTime() {
		byte[] bytes = new byte[4];
		System.arraycopy(header, 3, bytes, 0, 4);
		serverTime = ByteUtils.bytesToInt(bytes);
	}

	private void readCheckOffset() {
		checkOffset = header[7];
	}

	/**
	 * An empty body counts as valid before any comparison. Otherwise the header's four bytes, read
	 * as a string, must match the computed slice, ignoring case.
	 */
	private void verifyChecksum() {
		if (body == null || body.length == 0) {
			valid = true;
		}
		String check = computeChecksum();
		byte[] rcs = new byte[4];
		rcs[0] = header[8];
		rcs[1] = header[9];
		rcs[2] = header[10];
		rcs[3] = header[11];
		String s = new String(rcs);
		if (s.equalsIgnoreCase(check)) {
			valid = true;
		}
	}

	/**
	 * Takes four hex characters starting at checkOffset. Example: offset 3 yields characters 3 to
	 * 6. An out-of-range offset throws, which is swallowed and returns null, so the comparison
	 * fails.
	 */
	private String computeChecksum() {
		String res = null;
		try {
			byte[] cs = DigestUtil.digest(body);
			String hexString = HexUtil.toHexString(cs);
			res = hexString.substring(checkOffset, checkOffset + 4);
		} catch (Exception e) {
		}
		return res;
	}

	private JSONObject json;

	/**
	 * Parses the body on first use; a missing key or JSON null returns null.
	 */
	public String getString(String key) {
		try {
			if (json == null) {
				parseJson();
			}
			if (json != null && !json.isNull(key)) {
				return json.getString(key);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Decrypts according to the header's crypt type and returns a new result each call; null or
	 * empty bodies and NO_CRYPT come back unchanged.
	 */
	public byte[] getBody() {
		if (body == null || body.length == 0)
			return body;
		if (cryptType == NO_CRYPT) {
			return body;
		}
		try {
			RsaCipher cipher = new RsaCipher(DefaultCrypto.getRsaKey());
			if (cryptType == DEFAULT_CRYPT) {
				return DefaultCrypto.decrypt(body);
			} else if (cryptType == RSA_CRYPT) {
				return cipher.decrypt(body);
			} else if (cryptType == DEF_RSA_CRYPT) {
				byte[] res = cipher.decrypt(body);
				return DefaultCrypto.decrypt(res);
			}
			// Any other crypt type returns the raw body.
			return body;
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any decryption failure is printed and yields null.
		return null;
	}

	public String getBodyString() {
		String string = null;
		try {
			byte[] b = getBody();
			if (b != null && b.length != 0) {
				string = new String(b, "utf-8");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return string;
	}

	public JSONArray getJsonArray(String key) {
		try {
			if (json == null) {
				parseJson();
			}
			if (json != null && !json.isNull(key)) {
				return json.getJSONArray(key);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Leaves json null when the body is empty, fails to decrypt or is not valid JSON, so the next
	 * getter tries again.
	 */
	public JSONObject parseJson() {
		String string = getBodyString();
		if (string == null) {
			return null;
		}
		try {
			json = new JSONObject(string);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	public int getServerTime() {
		return serverTime;
	}

	public boolean isValid() {
		return valid;
	}

	/**
	 * These values match RequestPacket's first four; the response side has no SSO type.
	 */
	public static final byte NO_CRYPT = 0;
	public static final byte DEFAULT_CRYPT = 1;
	public static final byte RSA_CRYPT = 2;
	public static final byte DEF_RSA_CRYPT = 3;

}
