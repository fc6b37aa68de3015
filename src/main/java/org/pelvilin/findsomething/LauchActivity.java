/*
 * Shows the logo layout and starts a LaunchTask for this activity with a single null argument.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.os.Bundle;

public class LauchActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.logo_layout);

		LaunchTask t = new LaunchTask(this);
		t.execute(new Object[]{null});
	}
}
