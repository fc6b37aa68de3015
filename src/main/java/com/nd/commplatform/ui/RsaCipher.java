/*
 * Builds an RSA public key from X.509 bytes once. encrypt hands the key to RsaUtils, while decrypt
 * splits the input into modulus-sized blocks and joins the decrypted pieces.
 */
package com.nd.commplatform.ui;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1Padding under an X.509-encoded public key, block by block.
 */
public class RsaCipher {
	private final Key key;

	public RsaCipher(byte[] encodedKey) throws Exception {
		key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
	}

	public byte[] encrypt(byte[] data) {
		return RsaUtils.encryptBlocks(key, data);
	}

	public byte[] decrypt(byte[] data) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		// Bytes per block: a 1024-bit modulus gives (1024 + 7) / 8 = 128, so a 256-byte input is
		// decrypted as two blocks of 128.
		int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < data.length; i += block) {
			out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
		}
		return out.toByteArray();
	}
}
