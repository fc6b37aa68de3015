/*
 * Click listener that selects the fourth tab of HelperViewActivity, zero-based index 3, via
 * selectTab.
 */
package org.pelvilin.findsomething;

import android.view.View;

/**
 * 4th tab listener
 *
 */
class FourthTabListener implements View.OnClickListener
{
	final HelperViewActivity activity;
	FourthTabListener(HelperViewActivity activity)
	{
		this.activity = activity;
	}
	public void onClick(View view) {
		this.activity.selectTab(3);
	}
}
