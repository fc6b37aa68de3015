/*
 * Spinner selection listener for YeepayFormActivity that only logs the card amount at the chosen
 * position; the amount actually submitted is read from the spinner when OK is clicked.
 */
package com.valtaren.paysdk.pay;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class ActivityCardAmtListener implements AdapterView.OnItemSelectedListener {
	final YeepayFormActivity activity;

	ActivityCardAmtListener(YeepayFormActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		Log.d("YeepayFormActivity", "cardAmt="+activity.cardAmts[position]);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
