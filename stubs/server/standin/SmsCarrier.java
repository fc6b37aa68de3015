/*
 * Stand-in for the carriers' SMS network, which cannot be had (Robolectric records a sent SMS but never
 * answers its sent intent): a shadow of SmsManager that answers each text message's sent intent as a
 * failed send (unpaid) unless a test sets sent. robolectric.properties puts it in place for every test.
 */
package standin;

import android.app.Activity;
import android.app.PendingIntent;
import android.telephony.SmsManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

@Implements(SmsManager.class)
public class SmsCarrier extends ShadowSmsManager {
	/** Set only by a test: the next messages answer sent. */
	public static boolean sent = false;

	@Implementation
	@Override
	protected void sendTextMessage(String destination, String scAddress, String text, PendingIntent sentIntent,
			PendingIntent deliveryIntent) {
		// The deliveryIntent is only recorded by super, never sent, so no delivery report ever
		// comes back, unlike a real carrier network.
		super.sendTextMessage(destination, scAddress, text, sentIntent, deliveryIntent);
		try {
			if (sentIntent != null) {
				sentIntent.send(RuntimeEnvironment.getApplication(),
						sent ? Activity.RESULT_OK : SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
			}
		} catch (PendingIntent.CanceledException e) {
			throw new IllegalStateException(e);
		}
	}
}
