/*
 * View click listener that finishes the HelperViewActivity it was built with, closing that screen.
 */
package org.pelvilin.findsomething;

import android.view.View;

class CloseListener implements View.OnClickListener {

	final HelperViewActivity activity;

	CloseListener(HelperViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.finish();
	}
}
