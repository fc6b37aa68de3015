/*
 * Click handler for the form's OK button. It gathers the intent extras, the selected card amount
 * and the typed card number and password, then shows a blocking progress dialog and starts
 * YeepayFormActivity.PostAsyncTask to submit them.
 */
package com.valtaren.paysdk.pay;

import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.valtaren.rekoopaysdk.R;

class ActivityOkListener implements View.OnClickListener {
	final YeepayFormActivity activity;

	ActivityOkListener(YeepayFormActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String userId = ValtarenPay.getUserId(activity);
		Log.d("YeepayFormActivity", "userId="+userId);
		int amt = activity.getIntent().getIntExtra("amt", 0);
		String frpId = activity.getIntent().getStringExtra("frpId");
		Spinner cardAmtView = (Spinner)activity.findViewById(R.id.yeepay_form_card_amt);
		EditText cardNoEdit = (EditText)activity.findViewById(R.id.yeepay_form_card_no);
		EditText cardPwdEdit = (EditText)activity.findViewById(R.id.yeepay_form_card_pwd);
		int cardAmtIndex = cardAmtView.getSelectedItemPosition();
		// Spinner positions match cardAmts indexes because onCreate builds the spinner labels from
		// that array in the same order.
		int	cardAmt = activity.cardAmts[cardAmtIndex];
		String cardNo = cardNoEdit.getText().toString();
		String cardPwd = cardPwdEdit.getText().toString();
	
		// An empty card number stops here, before any dialog or request starts, and moves focus to
		// the card number field.
		if (cardNo==null || cardNo.length()==0) {
			cardNoEdit.requestFocus();
			ViewUtil.showAlert(activity, "请输入卡号！");
			return;
		}
	
		// Kept on the activity so the task's onPostExecute can dismiss it, which means it has to
		// be assigned before execute is called.
		activity.progressDialog = new ViewUtil.ProgressDialogFragment();
		activity.progressDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show(activity.getSupportFragmentManager(), "ProgressDialogFragment");

		new YeepayFormActivity.PostAsyncTask(activity,userId, frpId, amt, cardAmt, cardNo, cardPwd).execute();
	}


}
