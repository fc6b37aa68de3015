/*
 * Encrypts request bodies. encrypt and decrypt build a new TripleDesCipher from
 * GlobalConfig.desKey on each call, so a key changed after login applies to the next call.
 * getRsaKey returns GlobalConfig.publicKey as it stands at the time of the call.
 */
package com.nd.commplatform.ui;

import android.content.Context;

/**
 * The bodies' ciphers: triple DES under the key the login hands over (GlobalConfig.desKey), and
 * RSA under the server's public key (GlobalConfig.publicKey).
 */
public class DefaultCrypto {
	public static byte[] getRsaKey() {
		return GlobalConfig.publicKey;
	}

	public static byte[] encrypt(byte[] data) throws Exception {
		return new TripleDesCipher(GlobalConfig.desKey).encrypt(data);
	}

	public static byte[] decrypt(byte[] data) throws Exception {
		return new TripleDesCipher(GlobalConfig.desKey).decrypt(data);
	}

	/**
	 * Ignores the context and applies the same triple DES as encrypt.
	 */
	public static byte[] encryptSso(byte[] data, Context context) throws Exception {
		return encrypt(data);
	}
}
