/*
 * Stand-in for a device's toast at the manifest's target SDK (17), which Robolectric does not give:
 * its toasts from makeText have no view, where a device's have the text in a LinearLayout, which the
 * platform's ToastHelper restyles. robolectric.properties puts it in place for every test.
 */
package standin;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@Implements(Toast.class)
public class DeviceToast extends ShadowToast {
	@Implementation
	protected static Toast makeText(Context context, int resId, int duration) {
		// getString drops a styled resource's spans, where Android's makeText uses
		// getResources().getText, which keeps them.
		return makeText(context, context.getString(resId), duration);
	}

	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration) {
		Toast toast = ShadowToast.makeText(context, text, duration);
		LinearLayout view = new LinearLayout(context);
		TextView message = new TextView(context);
		message.setText(text);
		view.addView(message);
		toast.setView(view);
		return toast;
	}
}
