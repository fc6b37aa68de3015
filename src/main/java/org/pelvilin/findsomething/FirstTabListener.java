/*
 * Click listener that switches the HelperViewActivity to its first tab by calling selectTab with
 * zero-based index 0.
 */
package org.pelvilin.findsomething;

import android.view.View;

/**
 * when first tab is clicked
 */
class FirstTabListener implements View.OnClickListener
{
	final HelperViewActivity activity;
	
	FirstTabListener(HelperViewActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View view) {
		this.activity.selectTab(0);
	}
}
