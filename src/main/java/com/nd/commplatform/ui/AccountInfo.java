/*
 * Holds an account name and sign and converts them to and from a JSON object whose "name" and
 * "sign" values are Triple-DES ciphertext turned into text by CodecUtil. toJson encrypts each
 * field on the way out and the JSONObject constructor decrypts on the way in, so a pair written by
 * one can be read back by the other. Any encryption or decryption failure is printed and turns
 * that field into an empty string instead of raising.
 */
package com.nd.commplatform.ui;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountInfo {
    private String name;
    private String sign;

    public AccountInfo(String name, String sign) {
        super();
        this.name = name;
        this.sign = sign;
    }

    /**
     * A missing key reads as "", and decode maps "" straight back to "" without building a cipher.
     */
    public AccountInfo(JSONObject obj) {
        name = decode(obj.optString("name", ""));
        sign = decode(obj.optString("sign", ""));
    }

    /**
     * Empty or null input yields "" without building a cipher; otherwise the platform-default
     * bytes of raw are encrypted and the result is encoded to text.
     */
    private static String encode(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        TripleDesCipher cipher = new TripleDesCipher("CIPHER_KEY_PLACEHOLDER");
        try {
            String encoded = CodecUtil.encode(cipher.encrypt(raw.getBytes()));
            return encoded;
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
        // Reached only when one of the catches above ran.
        return "";
    }

    /**
     * Reverses encode: the text is decoded to bytes, decrypted, and turned back into a string with
     * the platform default charset.
     */
    private static String decode(String src) {
        byte[] encode;
        if (TextUtils.isEmpty(src))
            return "";
        TripleDesCipher cipher = new TripleDesCipher("CIPHER_KEY_PLACEHOLDER");
        try {
            encode = cipher.decrypt(CodecUtil.decode(src));
            return new String(encode);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns this account when its name equals the argument exactly, else null; a null name here
     * makes the equals call throw.
     */
    public AccountInfo matchName(String name) {
        if (!this.name.equals(name))
            return null;
        return this;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", encode(name));
        json.put("sign", encode(sign));
        return json;
    }

    public String getName() {
        return name;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        return "Account [mName=" + name + ", mSign=" + sign + "]";
    }
}
