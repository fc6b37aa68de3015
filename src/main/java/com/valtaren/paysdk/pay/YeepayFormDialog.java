/*
 * Dialog version of the same card payment form, built from a Context, a YeepayChannelInfo and an
 * amount instead of intent extras. onCreate fills the shared layout and the spinner. OkListener
 * checks the card number, shows a ProgressDialog in pd and starts this file's PostAsyncTask. That
 * task posts the card and polls the callback URL with the returned order. Back on the main thread,
 * it either alerts the failure message or dismisses the dialog and calls the success listener
 * registered with ValtarenPay.
 */
package com.valtaren.paysdk.pay;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.valtaren.rekoopaysdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class YeepayFormDialog extends Dialog{
	private DialogFragment progressDialog = null;
	private static final String TAG = "YeepayFormDialog";
	private AdapterView.OnItemSelectedListener cardAmtListener = new DialogCardAmtListener(this);

	/**
	 * The Context passed to the constructor; used for the user id, the channel, string lookups,
	 * the spinner adapter and alerts.
	 */
	Context context;
	int amts;
	YeepayChannelInfo channelInfo;
	/**
	 * Copied from channelInfo in onCreate, so it stays null until the dialog is first shown.
	 * Negative entries mean any denomination.
	 */
	int[] cardAmts;
	
	/**
	 * Progress indicator created by OkListener and dismissed by PostAsyncTask.onPostExecute.
	 */
	ProgressDialog pd;
	
	@SuppressLint("ValidFragment")
	public YeepayFormDialog(Context context,YeepayChannelInfo channelInfo,int amts) {
			super(context);
			this.context=context;
			this.channelInfo=channelInfo;
			this.amts=amts;
		
	}

	
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yeepay_form);
	    setTitle("易宝支付");
		
        int amt = amts;
        String frpId =channelInfo.frpId;
        String name = channelInfo.name;
        cardAmts = channelInfo.cardAmts;

		((TextView)findViewById(R.id.yeepay_form_channel_name)).setText(getContext().getString(R.string.channel_name, name));
		((TextView)findViewById(R.id.yeepay_form_amt)).setText(getContext().getString(R.string.amt,amt));

		String[] array = new String[cardAmts.length];
		for (int i = 0; i < cardAmts.length; i++) {
			int cardAmt = cardAmts[i];
			// Same labels as the activity: -1 shows the any-denomination text, and 20 shows 20元.
			array[i] = cardAmt<0?"任意面额":cardAmt + "元";
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, array);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner cardAmtView = (Spinner)findViewById(R.id.yeepay_form_card_amt);
		cardAmtView.setAdapter(adapter);
		cardAmtView.setOnItemSelectedListener(cardAmtListener);

		((Button)findViewById(R.id.yeepay_form_ok)).setOnClickListener(new OkListener(this));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;

		switch (item.getItemId()) {
		// Up closes through cancel, which unlike dismiss also fires any cancel listener; no
		// success callback is made.
		case android.R.id.home:
			this.cancel();
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

	static class OkListener implements View.OnClickListener {
		final YeepayFormDialog dialog;

		OkListener(YeepayFormDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			String userId = ValtarenPay.getUserId(dialog.context);
			Log.d("YeepayFormActivity", "userId="+userId);
			int amt = dialog.amts;
		    String frpId =dialog.channelInfo.frpId;
			Spinner cardAmtView = (Spinner)dialog.findViewById(R.id.yeepay_form_card_amt);
			EditText cardNoEdit = (EditText)dialog.findViewById(R.id.yeepay_form_card_no);
			EditText cardPwdEdit = (EditText)dialog.findViewById(R.id.yeepay_form_card_pwd);
			int cardAmtIndex = cardAmtView.getSelectedItemPosition();
			// Positions line up with cardAmts because the spinner labels were built from that
			// array in order.
			int	cardAmt = dialog.cardAmts[cardAmtIndex];
			String cardNo = cardNoEdit.getText().toString();
			String cardPwd = cardPwdEdit.getText().toString();
		
			// No request or progress dialog starts while the card number is empty.
			if (cardNo==null || cardNo.length()==0) {
				cardNoEdit.requestFocus();
				ViewUtil.showAlert(dialog.context, "请输入卡号！");
				return;
			}
			
			// Cancelable, unlike the activity's progress dialog; it is kept on the dialog so
			// onPostExecute can dismiss it.
			dialog.pd = new ProgressDialog(dialog.context);
			dialog.pd.setMessage("稍等一下...");
			dialog.pd.setCancelable(true);
			dialog.pd.show();
			
			new PostAsyncTask(dialog,userId, frpId, amt, cardAmt, cardNo, cardPwd).execute();
		}


	}

	/**
	 * Same request and polling flow as YeepayFormActivity.PostAsyncTask, but bound to the dialog
	 * and its context.
	 */
	static class PostAsyncTask extends AsyncTask<String, Void, Map> {
		final YeepayFormDialog dialog;

		private String userId;
		private String frpId;
		private int amt;
		private int cardAmt;
		private String cardNo;
		private String cardPwd;

		public PostAsyncTask(YeepayFormDialog dialog,String userId, String frpId, int amt, int cardAmt, String cardNo, String cardPwd) {
			this.dialog = dialog;
			this.userId = userId;
			this.frpId = frpId;
			this.amt = amt;
			this.cardAmt = cardAmt;
			this.cardNo = cardNo;
			this.cardPwd = cardPwd;
		}

		private Map postCallback(String order) {
			List<NameValuePair> params = new ArrayList<NameValuePair>(6);
			// order is the value taken from the json of the first post's reply.
			params.add(new BasicNameValuePair("channel", ValtarenPay.getChanel(dialog.context)));
			params.add(new BasicNameValuePair("userid", userId));
			params.add(new BasicNameValuePair("order", order));

			Map ret = HttpUtil.postData(Constant.YEEPAY_CALLBACK_URL, params, Constant.CHARSET_GBK);

			return ret;
		}

		private Map postReq() {
			List<NameValuePair> params = new ArrayList<NameValuePair>(6);
			params.add(new BasicNameValuePair("channel", ValtarenPay.getChanel(dialog.context)));
			params.add(new BasicNameValuePair("p3_Amt", String.valueOf(amt)));
			// A zero or negative denomination leaves pa7_cardAmt[] out, so the any-denomination
			// choice sends no card amount.
			if (cardAmt>0) {
				params.add(new BasicNameValuePair("pa7_cardAmt[]", String.valueOf(cardAmt)));
			}
			params.add(new BasicNameValuePair("pa8_cardNo[]", cardNo));
			params.add(new BasicNameValuePair("pa9_cardPwd[]", cardPwd));
			params.add(new BasicNameValuePair("pd_FrpId", frpId));
			params.add(new BasicNameValuePair("pz_userId", userId));

			Map ret = HttpUtil.postData(Constant.YEEPAY_URL, params, Constant.CHARSET_GBK);

			return ret;
		}

		protected Map doInBackground(String... urls) {
			Map map = postReq();
			// A failed first post returns its map unchanged.
			boolean success = (Boolean) map.get("success");
			if (success) {
				try {
					String order = (String) ((JSONObject) map.get("json")).getString("order");
					// Poll the callback until the order is confirmed, waiting 10 seconds between tries
					for (int i = 0; i < 12; ++i) {
						map = postCallback(order);
						success = (Boolean) map.get("success");
						if (!success) {
							return map;
						}

						int res = ((JSONObject) map.get("json")).getInt("res");
						// Only res 1 ends polling with success. With 12 tries and a 10-second
						// sleep after each, the wait tops out near 120 seconds.
						if (1 == res) {
							return map;
						}

						Thread.sleep(10000L);
					}

					// After 12 unconfirmed replies, the last callback map is turned into a timeout
					// failure.
					map.put("message", dialog.context.getString(R.string.pay_timeout));
					map.put("success", false);
				} catch (Exception e) {
					// Missing JSON keys, bad casts and an interrupted sleep all land here as a
					// failure carrying the exception message.
					Log.e("PostAsyncTask", e.getMessage());
					map.put("success", false);
					map.put("message", e.getMessage());
				}
			}

			return map;
		}


		protected void onPostExecute(Map result) {
			// Dismisses pd whether or not the user already cancelled it.
			dialog.pd.dismiss();
			boolean success = (Boolean) result.get("success");
			if (!success) {
				String message = (String) result.get("message");
				ViewUtil.showAlert(dialog.context, message);
			} else {
				// On success the form closes and the listener from ValtarenPay.getInstance() is
				// told; a failure keeps the form open so the user can try again.
				dialog.dismiss();
				ValtarenPay.getInstance().getListener().onSuccess();
			}
		}

	}

}
