/*
 * Stand-in for the Alipay wallet app's pay service (IAlixPay), which cannot be had. It answers a pay as
 * cancelled (resultStatus 6001, unpaid) unless a test hands it a signing key: then it answers 9000 with
 * the order signed (SHA1 with RSA) by that key, which the app checks against its Alipay public key.
 */
package standin;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Base64;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;

import java.security.PrivateKey;
import java.security.Signature;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class AlipayWallet extends IAlixPay.Stub {
	/** Set only by a test: the key a paid answer is signed with; null answers unpaid. */
	public static PrivateKey signingKey = null;

	/** Makes the wallet's service the one that binding IAlixPay reaches. */
	public static void install() {
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
				new Intent(IAlixPay.class.getName()).setPackage("com.alipay.android.app"),
				new ComponentName("com.alipay.android.app", AlipayWallet.class.getName()), new AlipayWallet());
	}

	public String Pay(String orderInfo) {
		if (signingKey == null) {
			return "resultStatus={6001};memo={操作已经取消。};result={}";
		}
		try {
			String content = orderInfo + "&success=\"true\"";
			Signature signer = Signature.getInstance("SHA1WithRSA");
			signer.initSign(signingKey);
			signer.update(content.getBytes("UTF-8"));
			String sign = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
			return "resultStatus={9000};memo={};result={" + content + "&sign_type=\"RSA\"&sign=\"" + sign + "\"}";
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void registerCallback(IRemoteServiceCallback callback) {
	}

	public void unregisterCallback(IRemoteServiceCallback callback) {
	}
}
