/*
 * Four-byte and two-byte conversions where byte 0 is the lowest. Only the first 4 or 2 bytes are
 * read, so shorter arrays throw ArrayIndexOutOfBoundsException.
 */
package com.nd.commplatform.ui;

// Little-endian conversions between numbers and byte arrays
public class ByteUtils {

	public static int bytesToInt(byte[] b) {
		int iOutcome = 0;

		// Reads b[3], b[2] and b[1], multiplying by 256 after each, then adds b[0]. For example,
		// {1,2,0,0} gives 2*256+1 = 513.
		for (int i = 0; i < 3; i++) {
			byte bLoop = b[3 - i];
			if (bLoop >= 0) {
				iOutcome += bLoop;
			} else {
				// Adding 256 turns a negative byte into its unsigned value, so -1 becomes 255.
				iOutcome += 256;
				iOutcome += bLoop;
			}
			iOutcome *= 256;
		}

		byte bLast = b[0];

		if (bLast >= 0) {
			iOutcome += bLast;
		} else {
			iOutcome += 256;
			iOutcome += bLast;
		}

		return iOutcome;
	}

	public static byte[] intToBytes(int number) {
		byte[] abyte = new byte[4];
		abyte[0] = (byte) (0xff & number);
		abyte[1] = (byte) ((0xff00 & number) >> 8);
		abyte[2] = (byte) ((0xff0000 & number) >> 16);
		abyte[3] = (byte) ((0xff000000 & number) >> 24);
		return abyte;
	}

	public static byte[] shortToBytes(short number) {
		byte[] abyte = new byte[2];
		abyte[0] = (byte) (0xff & number);
		abyte[1] = (byte) ((0xff00 & number) >> 8);
		return abyte;
	}

	public static short bytesToShort(byte[] b) {

		int iOutcome = 0;

		byte bLoop = b[1];
		if (bLoop >= 0) {
			iOutcome += bLoop;
		} else {
			iOutcome += 256;
			iOutcome += bLoop;
		}
		
		iOutcome *= 256;
		
		byte bLast = b[0];
		
		if (bLast >= 0) {
			iOutcome += bLast;
		} else {
			iOutcome += 256;
			iOutcome += bLast;
		}
		

		// The high byte times 256 plus the low byte, then narrowed: {-1,-1} gives 65535, which
		// becomes -1.
		return (short) iOutcome;
	}

}
