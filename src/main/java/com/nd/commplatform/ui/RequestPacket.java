/*
 * Builds a fixed 64-byte request header and, when there is a body, appends the encrypted body
 * after it. The caller picks a crypt type and command in the constructor and then calls
 * buildPacketWithJson, buildPacketWithBody or buildEmptyPacket. Those methods encrypt the body,
 * hash it to a hex string and hand that string to buildPacket. buildPacket writes host text,
 * version, crypt flag, command, a random offset, four hash characters and the global timestamp
 * into fixed slots. The header array is a field that every build reuses, so any slot a later build
 * leaves alone keeps its earlier bytes.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestPacket {

	/**
	 * Only the SSO branch of encrypt reads this context.
	 */
	private Context context;

	public RequestPacket(byte cryptType, short command, Context context) {
		this.cryptType = cryptType;
		this.command = command;
		this.context = context;
	}

	/**
	 * Applies the transform chosen by cryptType to the body. NO_CRYPT and any unlisted type return
	 * the input unchanged.
	 */
	public byte[] encrypt(byte[] body) {
		byte[] bytes = body;
		try {
			if (cryptType != NO_CRYPT) {
				RsaCipher cipher = new RsaCipher(DefaultCrypto.getRsaKey());
				if (cryptType == DEFAULT_CRYPT) {
					bytes = DefaultCrypto.encrypt(body);
				} else if (cryptType == RSA_CRYPT) {
					bytes = cipher.encrypt(body);
				} else if (cryptType == DEF_RSA_CRYPT) {
					// DEF_RSA_CRYPT runs the default cipher first and RSA over its output;
					// ResponsePacket.getBody undoes the two in reverse order.
					bytes = cipher.encrypt(DefaultCrypto.encrypt(body));
				} else if (cryptType == SSO_CRYPT) {
					bytes = DefaultCrypto.encryptSso(body, context);
				}
			}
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
		return bytes;
	}

	/**
	 * Byte 34 holds the crypt type; NO_SET leaves whatever an earlier build put there.
	 */
	private void setFlag(byte cryptType) {
		if (cryptType != NO_SET) {
			packet[34] = cryptType;
		}
	}

	/**
	 * Copies four characters of the checksum string, starting at the random offset, into bytes 38
	 * to 41. Example: offset 5 copies characters 5 to 8. A null or too-short string writes
	 * nothing, so those bytes keep the previous build's values.
	 */
	private void writeToken(String sessionID, int randomOffset) {
		if (sessionID != null) {
			String token = sessionID;
			if (token.length() >= randomOffset + 4) {
				byte[] tokenBytes = token.substring(randomOffset,
						randomOffset + 4).getBytes();
				System.arraycopy(tokenBytes, 0, packet, 38, 4);
			}
		}
	}

	/**
	 * Writes the two bytes of the value into slots 32 and 33; buildPacket passes the version here,
	 * not the command.
	 */
	private void writeCommand(short commandValue) {
		byte[] bytes = ByteUtils.shortToBytes(commandValue);
		packet[32] = bytes[0];
		packet[33] = bytes[1];
	}

	/**
	 * The test site is chosen when either debugMode or useTestServer is set.
	 */
	private String getHost() {
		String mainSite = (GlobalConfig.debugMode || GlobalConfig.useTestServer) ? GlobalConfig.testSite
				: GlobalConfig.mainSite;
		return mainSite;
	}

	/**
	 * Host bytes start at offset 0. Any part past offset 31 is overwritten by the fields
	 * buildPacket writes afterwards.
	 */
	private void writeHeader(String mainSite) {
		if (mainSite != null) {
			byte[] siteBytes = mainSite.getBytes();
			System.arraycopy(siteBytes, 0, packet, 0, siteBytes.length);
		}
	}

	/**
	 * Slots 35 and 36 receive the command passed from buildPacket.
	 */
	private void writeFlags(short commandValue) {
		int value = commandValue;
		byte[] bytes = ByteUtils.shortToBytes((short) value);
		packet[35] = bytes[0];
		packet[36] = bytes[1];
	}

	/**
	 * Returns null for a null or empty map, and also when JSON building or UTF-8 encoding fails.
	 * Every key must be a String, or the cast throws.
	 */
	private byte[] encodeJson(HashMap map) {
		byte[] bodyBytes = null;
		if (map == null || map.isEmpty()) {
			return null;
		}

		try {
			JSONObject jsonObj = new JSONObject();
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				String key = (String) entry.getKey();
				Object value = entry.getValue();
				jsonObj.put(key, value);
			}
			String body = jsonObj.toString();
			if (body.length() > 0) {
				bodyBytes = body.getBytes("utf-8");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return bodyBytes;
	}

	/**
	 * Math.random() * 29 truncates to 0..28, so the largest token read ends at character 31. A
	 * 32-character checksum string therefore fits every offset.
	 */
	private int writeRandomSeed() {
		int randomOff = (int) (Math.random() * 29);
		packet[37] = (byte) randomOff;
		return randomOff;
	}

	/**
	 * Bytes 42 to 45 carry GlobalConfig.timestamp as read at build time.
	 */
	private void writeTimestamp() {
		byte[] bytes = ByteUtils.intToBytes(GlobalConfig.timestamp);
		packet[42] = bytes[0];
		packet[43] = bytes[1];
		packet[44] = bytes[2];
		packet[45] = bytes[3];
	}

	public byte[] buildEmptyPacket() {
		return buildPacket((String) null);
	}

	/**
	 * Fills the shared header in a fixed order and returns that same array, not a copy. Bytes 46
	 * to 63 are never written by this class and stay zero.
	 */
	public byte[] buildPacket(String sessionID) {
		writeHeader(getHost());
		byte version = 1;
		writeCommand(version);
		setFlag(cryptType);
		writeFlags(command);
		int randomOff = writeRandomSeed();
		writeToken(sessionID, randomOff);
		writeTimestamp();
		return packet;
	}

	/**
	 * One buffer per instance, reused by every build.
	 */
	private byte[] packet = new byte[64];
	private short command;
	private byte cryptType = 0x00;

	/**
	 * The hex digest of the encrypted body becomes the token source, so the header carries four
	 * characters of the body's checksum.
	 */
	public byte[] buildPacketWithJson(HashMap map) {
		byte[] body = encodeJson(map);
		if (body != null) {
			body = encrypt(body);
		}
		byte[] pack = null;
		// With no body, the empty-packet path writes no token, and the shared header array itself
		// is returned.
		if (body != null && body.length > 0) {
			String cs = DigestUtil.digestHex(body);
			pack = buildPacket(cs);
		} else {
			pack = buildEmptyPacket();
		}
		if (body != null) {
			byte[] data = new byte[pack.length + body.length];
			System.arraycopy(pack, 0, data, 0, pack.length);
			System.arraycopy(body, 0, data, pack.length, body.length);
			pack = data;
		}

		return pack;
	}

	/**
	 * Unlike buildPacketWithJson, this always computes a checksum and calls buildPacket, whatever
	 * the body length.
	 */
	public byte[] buildPacketWithBody(byte[] body) {
		body = encrypt(body);
		byte[] pack = null;

		String cs = DigestUtil.digestHex(body);
		pack = buildPacket(cs);

		if (body != null) {
			byte[] data = new byte[pack.length + body.length];
			System.arraycopy(pack, 0, data, 0, pack.length);
			System.arraycopy(body, 0, data, pack.length, body.length);
			pack = data;
		}

		return pack;
	}

	public static final byte NO_CRYPT = 0x00;
	public static final byte DEFAULT_CRYPT = 0x01;
	public static final byte RSA_CRYPT = 0x02;
	public static final byte DEF_RSA_CRYPT = 0x03;
	public static final byte SSO_CRYPT = 0x04;

	/**
	 * Passing this as cryptType makes setFlag skip byte 34.
	 */
	public static final byte NO_SET = -1;
}
