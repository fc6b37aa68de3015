/*
 * Triple-DES encryption and decryption of bytes and UTF-8 strings in CBC mode with PKCS7 padding.
 * The constructor fixes the key: either random from KeyGenerator, or given bytes or a string that
 * padKey fills out to 24 bytes. Every encrypt and decrypt call builds a fresh Cipher and takes the
 * IV from the first 8 bytes of the key, so both sides need only the key.
 */
package com.nd.commplatform.ui;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class TripleDesCipher {

	private KeySpec keySpec;
	private SecretKey secretKey;
	private SecretKeyFactory keyFactory;
	private String transformation = "DESede/CBC/PKCS7Padding";
	private String charsetName = "utf-8";

	public TripleDesCipher() {
		try {
			// Only secretKey is set here; getKeyBytes is how the decrypting side can obtain this
			// random key.
			secretKey = KeyGenerator.getInstance("DESede").generateKey();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

	public TripleDesCipher(String key) {
		try {
			// The key string is taken as UTF-8 bytes; if encoding fails, secretKey stays null.
			byte[] keyValue = key.getBytes(charsetName);
			initKey(keyValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public TripleDesCipher(byte[] key) {
		initKey(key);
	}

	private void initKey(byte[] key) {
		try {
			keyFactory = SecretKeyFactory.getInstance("DESede");
			// DESedeKeySpec uses only the first 24 bytes, so longer keys are cut and shorter ones
			// are zero-filled first. Any caught exception leaves secretKey null.
			keySpec = new DESedeKeySpec(padKey(key));
			secretKey = keyFactory.generateSecret(keySpec);

		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

	// Zero-pads keys shorter than 24 bytes
	private byte[] padKey(byte[] key) {
		int paddingLength = 24;
		// A 16-byte key becomes 24 bytes whose last 8 are zero; a key of 24 or more bytes is
		// returned as passed.
		if (key.length < paddingLength) {
			int keyLen = key.length;
			byte[] keyValue = new byte[paddingLength];
			byte[] paddingValue = new byte[paddingLength - keyLen];
			for (int i = 0; i < paddingLength - keyLen; i++) {
				paddingValue[i] = 0;
			}
			System.arraycopy(key, 0, keyValue, 0, keyLen);
			System.arraycopy(paddingValue, 0, keyValue, keyLen, paddingLength
					- keyLen);
			return keyValue;
		}
		return key;
	}

	// The IV is the first 8 bytes of the key
	private static IvParameterSpec buildIv(byte[] key) {
		int ivLength = 8;
		byte[] ivValue = new byte[ivLength];
		// The key needs at least 8 bytes. The same key always gives the same IV, so encrypt and
		// decrypt agree without sending one.
		System.arraycopy(key, 0, ivValue, 0, ivLength);
		return new IvParameterSpec(ivValue);
	}

	public byte[] getKeyBytes() {
		return secretKey.getEncoded();
	}

	public byte[] encryptString(String src)
			throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		byte[] plaintext = src.getBytes(charsetName);

		return encrypt(plaintext);
	}

	public byte[] encrypt(byte[] plaintext)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		IvParameterSpec paramSpec = buildIv(secretKey.getEncoded());
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, paramSpec);
		// PKCS7 pads to the 8-byte block: 10 plaintext bytes give 16 bytes of output, and 16 give
		// 24.
		return cipher.doFinal(plaintext);
	}

	public byte[] decrypt(byte[] ciphertext)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		IvParameterSpec paramSpec = buildIv(secretKey.getEncoded());
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);
		return cipher.doFinal(ciphertext);
	}

	public String decryptToString(byte[] ciphertext)
			throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		byte[] plaintext = decrypt(ciphertext);

		// Decodes with UTF-8 to match encryptString.
		return new String(plaintext, charsetName);
	}

}
