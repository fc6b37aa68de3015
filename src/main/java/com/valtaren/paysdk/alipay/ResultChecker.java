/*
 * Verifies a signed payment result: checkSign cuts the signed part and the signature out of
 * content, checks them against the public key in RSA_ALIPAY_PUBLIC and returns one of the two
 * result codes, with any exception counting as failure.
 */
package com.valtaren.paysdk.alipay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * 对支付宝返回的结果验签: the part of result={...} before &sign_type= must carry a valid RSA (SHA1)
 * signature by the key of RSA_ALIPAY_PUBLIC; anything else fails.
 */
public class ResultChecker {
	public static final int RESULT_CHECK_SIGN_FAILED = 1;
	public static final int RESULT_CHECK_SIGN_SUCCEED = 2;

	/** 支付宝公钥 (Base64, X.509) */
	public static String RSA_ALIPAY_PUBLIC = "YOUR_RSA_ALIPAY_PUBLIC";

	private String content;

	public ResultChecker(String content) {
		this.content = content;
	}

	public int checkSign() {
		try {
			// E.g. ...;result={a=1&sign_type="RSA"&sign="XYZ"} gives the text between result={ and
			// the last brace, then signed a=1 and sign XYZ, with the final quote dropped by
			// length() - 1.
			String result = content.substring(content.indexOf("result={") + "result={".length(), content.lastIndexOf('}'));
			// Without &sign_type= this substring throws, which ends in the catch and a failed
			// check.
			String signed = result.substring(0, result.indexOf("&sign_type="));
			String sign = result.substring(result.indexOf("&sign=\"") + "&sign=\"".length(), result.length() - 1);
			Signature verifier = Signature.getInstance("SHA1WithRSA");
			verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(RSA_ALIPAY_PUBLIC, Base64.DEFAULT))));
			verifier.update(signed.getBytes("UTF-8"));
			if (verifier.verify(Base64.decode(sign, Base64.DEFAULT))) {
				return RESULT_CHECK_SIGN_SUCCEED;
			}
		} catch (Exception e) {
			BaseHelper.log("ResultChecker", e.toString());
		}
		return RESULT_CHECK_SIGN_FAILED;
	}
}
