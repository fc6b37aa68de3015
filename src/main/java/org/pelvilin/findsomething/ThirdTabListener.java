/*
 * Click listener that selects the third tab of HelperViewActivity, zero-based index 2, via
 * selectTab.
 */
package org.pelvilin.findsomething;

import android.view.View;

/**
 * third tab listener
 *
 */
class ThirdTabListener implements View.OnClickListener
{
	final HelperViewActivity activity;
	ThirdTabListener(HelperViewActivity activity)
	{
		this.activity = activity;
	}
	public void onClick(View view) {
		this.activity.selectTab(2);
	}
}
