/*
 * Spinner selection listener for YeepayFormDialog that only logs the card amount chosen;
 * OkListener reads the spinner position itself when the form is submitted.
 */
package com.valtaren.paysdk.pay;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class DialogCardAmtListener implements AdapterView.OnItemSelectedListener {
	
	final YeepayFormDialog dialog;

	DialogCardAmtListener(YeepayFormDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		Log.d("YeepayFormDialog", "cardAmt="+dialog.cardAmts[position]);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
