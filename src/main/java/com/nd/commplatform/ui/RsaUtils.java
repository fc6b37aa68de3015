/*
 * Builds RSA public keys from a modulus and exponent, and encrypts bytes with RSA/ECB/PKCS1Padding
 * in chunks that are each padded separately. createPublicKeyFromHex passes its work to
 * createPublicKey, and encryptBlocks takes any Key, such as one built here.
 */
package com.nd.commplatform.ui;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

	private static String cipherTransformation = "RSA/ECB/PKCS1Padding";
	private static String keyAlgorithm = "RSA";
	private static String charsetName = "utf-8";

	public static RSAPublicKey createPublicKeyFromHex(String hexN, String hexE) {
		BigInteger bigN = new BigInteger(hexN, 16);
		BigInteger bigE = new BigInteger(hexE, 16);
		// toByteArray gives two's-complement bytes, which createPublicKey parses back to the same
		// values. A string that is not hex throws NumberFormatException before this point.
		return createPublicKey(bigN.toByteArray(), bigE.toByteArray());
	}

	public static RSAPublicKey createPublicKey(byte[] modulus, byte[] exponent) {
		RSAPublicKey publicKey = null;
		try {
			BigInteger bigInteger1 = new BigInteger(modulus);
			BigInteger bigInteger2 = new BigInteger(exponent);

			RSAPublicKeySpec keySpec = new RSAPublicKeySpec(bigInteger1,
					bigInteger2);
			KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
			PublicKey key = keyFactory.generatePublic(keySpec);
			publicKey = (RSAPublicKey) key;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
		// Null when KeyFactory rejects the algorithm or the spec; no exception reaches the caller.
		return publicKey;
	}
	
	// Encrypts the input block by block, each block into its own output slot
	public static byte[] encryptBlocks(Key key, byte[] src) {
		try {
			Cipher cipher = Cipher.getInstance(cipherTransformation);
			cipher.init(Cipher.ENCRYPT_MODE, key);

			int blockSize = cipher.getBlockSize();
			int outputSize = cipher.getOutputSize(src.length);

			// Ceiling division: with blockSize 117 and outputSize 128, a 200-byte input makes 2
			// blocks and a 256-byte output array.
			int leavedSize = src.length % blockSize;
			int blocksSize = leavedSize != 0 ? src.length / blockSize + 1
					: src.length / blockSize;
			byte[] raw = new byte[outputSize * blocksSize];

			int i = 0;

			while (src.length - i * blockSize > 0) {
				// Whole blocks are taken while more than blockSize bytes remain; the last chunk
				// takes the rest, which is 83 bytes at output offset 128 in that example.
				if (src.length - i * blockSize > blockSize)
					cipher.doFinal(src, i * blockSize, blockSize, raw, i
							* outputSize);
				else {
					cipher.doFinal(src, i * blockSize, src.length - i
							* blockSize, raw, i * outputSize);
				}
				i++;
			}
			// Empty input skips the loop and returns a zero-length array; any exception returns
			// null instead.
			return raw;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	
	
}
