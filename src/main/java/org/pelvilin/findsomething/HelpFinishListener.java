/*
 * Click listener that finishes the HelpActivity it holds, closing the help screen.
 */
package org.pelvilin.findsomething;

import android.view.View;

class HelpFinishListener implements View.OnClickListener
{
	final HelpActivity activity;
	
	HelpFinishListener(HelpActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View view) {
		this.activity.finish();
	}
}
