/*
 * Checks MultiModePay's confirm dialog with SMS and billing turned on. A pay call shows the
 * dialog, and pressing its first button should report click 1 to the callback followed by result
 * status 2. The callback appends each event to one string, so the order is checked as well as the
 * values.
 */
package com.soldebex.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MultiModePayTest {

	private static Button button(int index) {
		// The path assumes the dialog content is a LinearLayout whose last child is the row of
		// buttons; index picks a button within that row.
		LinearLayout content = (LinearLayout) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
				.findViewById(android.R.id.content)).getChildAt(0);
		return (Button) ((LinearLayout) content.getChildAt(content.getChildCount() - 1)).getChildAt(index);
	}

	@Test
	public void confirmedPaymentSendsTheSmsAndTheBillingAnswersUnpaid() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final StringBuilder results = new StringBuilder();
		MultiModePay pay = MultiModePay.getInstance();
		pay.setSmsEnabled(true);
		pay.setBillingEnabled(true);
		pay.pay(activity, "app", "item", "", "", "0.1", "code", new PaymentCallback() {
			public void ButtonCLick(int id) {
				results.append("click").append(id).append(' ');
			}

			public void SmsResult(int status, String message) {
				results.append("result").append(status);
			}
		});
		// Both a touch-up and a click go to the first button; the expected string shows that only
		// one click event reaches the callback.
		button(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		button(0).performClick();
		// The SMS result is delivered through the main looper, so it is idled before the string is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("click1 result2", results.toString());
	}
}
