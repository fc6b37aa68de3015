/*
 * Stand-in for the MM purchase SDK (mm.purchasesdk.Purchase), which cannot be had. An order answers
 * unpaid (a failure code, no result) unless a test sets paid; paid answers 102 with the ordered
 * paycode under "Paycode".
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	/** Set only by a test: the next orders answer paid. */
	public static boolean paid = false;

	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(0);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		if (paid) {
			HashMap result = new HashMap();
			result.put("Paycode", paycode);
			listener.onBillingFinish(102, result);
		} else {
			listener.onBillingFinish(401, null);
		}
	}
}
