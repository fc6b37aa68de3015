/*
 * Click listener that makes HelperViewActivity show its second tab, zero-based index 1, through
 * selectTab.
 */
package org.pelvilin.findsomething;

import android.view.View;

// when second tab is clicked
class SecondTabListener implements View.OnClickListener
{
	final HelperViewActivity activity;
	
	SecondTabListener(HelperViewActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View view) {
		this.activity.selectTab(1);
	}
}
