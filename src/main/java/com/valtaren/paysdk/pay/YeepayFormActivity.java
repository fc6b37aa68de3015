/*
 * Shows a payment form for a card-based channel and submits it. onCreate reads the amount, channel
 * id, channel name and allowed card face values from the launching intent, shows them, and fills a
 * spinner with the face values. PostAsyncTask sends the card number, password and amounts to a
 * payment URL, then polls a callback URL with the returned order until the server reports res
 * equal to 1. On success the activity returns RESULT_OK and finishes; on failure an alert shows
 * the message.
 */
package com.valtaren.paysdk.pay;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.valtaren.rekoopaysdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class YeepayFormActivity extends FragmentActivity {
	DialogFragment progressDialog = null;
	private static final String TAG = "YeepayFormActivity";
	private AdapterView.OnItemSelectedListener cardAmtListener = new ActivityCardAmtListener(this);

	private View.OnClickListener okListener = new ActivityOkListener(this);

	int[] cardAmts;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yeepay_form);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// Defaults to 0 when the launcher omits the extra.
		int amt = getIntent().getIntExtra("amt", 0);
		String frpId = getIntent().getStringExtra("frpId");
		String name = getIntent().getStringExtra("name");
		// The launcher must supply this array, because the label loop below reads its length and
		// would throw on null.
		cardAmts = getIntent().getIntArrayExtra("cardAmts");

		Log.d(TAG,"amt="+amt);
		Log.d(TAG,"frpId="+frpId);
		Log.d(TAG,"name="+name);
		Log.d(TAG,"cardAmts="+cardAmts);

		((TextView)findViewById(R.id.yeepay_form_channel_name)).setText(getString(R.string.channel_name, name));
		((TextView)findViewById(R.id.yeepay_form_amt)).setText(getString(R.string.amt,amt));

		// Builds one spinner label per face value. For example, {50, -1} becomes "50元" and "任意面额".
		String[] array = new String[cardAmts.length];
		for (int i = 0; i < cardAmts.length; i++) {
			int cardAmt = cardAmts[i];
			// A negative face value stands for "any amount" and gets that label instead of a
			// number.
			array[i] = cardAmt<0?"任意面额":cardAmt + "元";
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner cardAmtView = (Spinner)findViewById(R.id.yeepay_form_card_amt);
		cardAmtView.setAdapter(adapter);
		cardAmtView.setOnItemSelectedListener(cardAmtListener);

		((Button)findViewById(R.id.yeepay_form_ok)).setOnClickListener(okListener);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as true so that the home case reports the event as handled.
		boolean ret = true;
		switch (item.getItemId()) {
			case android.R.id.home:
				this.finish();
				break;
			default:
				ret = super.onOptionsItemSelected(item);
				break;
		}
		return ret;
	}

	/**
	 * Static so it holds the activity only through the explicit field, which it uses for the
	 * channel lookup, strings and the result.
	 */
	static class PostAsyncTask extends AsyncTask<String, Void, Map> {
		final YeepayFormActivity activity;

		private String userId;
		private String frpId;
		private int amt;
		private int cardAmt;
		private String cardNo;
		private String cardPwd;

		public PostAsyncTask(YeepayFormActivity activity,String userId, String frpId, int amt, int cardAmt, String cardNo, String cardPwd) {
			this.activity = activity;
			this.userId = userId;
			this.frpId = frpId;
			this.amt = amt;
			this.cardAmt = cardAmt;
			this.cardNo = cardNo;
			this.cardPwd = cardPwd;
		}

		private Map postCallback(String order) {
			List<NameValuePair> params = new ArrayList<NameValuePair>(6);
			params.add(new BasicNameValuePair("channel", ValtarenPay.getChanel(activity)));
			params.add(new BasicNameValuePair("userid", userId));
			params.add(new BasicNameValuePair("order", order));

			Map ret = HttpUtil.postData(Constant.YEEPAY_CALLBACK_URL, params, Constant.CHARSET_GBK);

			return ret;
		}

		private Map postReq() {
			List<NameValuePair> params = new ArrayList<NameValuePair>(6);
			params.add(new BasicNameValuePair("channel", ValtarenPay.getChanel(activity)));
			params.add(new BasicNameValuePair("p3_Amt", String.valueOf(amt)));
			// Only a positive face value is sent. For zero or the negative "any amount" value, the
			// pa7_cardAmt[] field is left out.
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
			// Expects postData's map to always carry a Boolean under "success", since a null would
			// fail on unboxing.
			boolean success = (Boolean) map.get("success");
			if (success) {
				try {
					// A missing "order" key throws a JSONException, which the catch below turns
					// into a failed result carrying its message.
					String order = (String) ((JSONObject) map.get("json")).getString("order");
					// Poll the callback until the order is confirmed, waiting 10 seconds between tries
					for (int i = 0; i < 12; ++i) {
						map = postCallback(order);
						success = (Boolean) map.get("success");
						if (!success) {
							return map;
						}

						int res = ((JSONObject) map.get("json")).getInt("res");
						if (1 == res) {
							return map;
						}

						Thread.sleep(10000L);
					}

					// Reached only when all 12 polls succeeded at the HTTP level but none returned
					// res 1.
					map.put("message", activity.getString(R.string.pay_timeout));
					map.put("success", false);
				} catch (Exception e) {
					Log.e("PostAsyncTask", e.getMessage());
					map.put("success", false);
					map.put("message", e.getMessage());
				}
			}

			return map;
		}


		/**
		 * Runs on the UI thread, so it can touch the activity's views. It needs progressDialog to
		 * have been set and shown before the task started.
		 */
		protected void onPostExecute(Map result) {
			// Closed through its dialog, which removes the fragment even after the player has left
			// the screen (this support library has no dismissAllowingStateLoss).
			activity.progressDialog.getDialog().dismiss();
			boolean success = (Boolean) result.get("success");
			if (!success) {
				String message = (String) result.get("message");
				ViewUtil.showAlert(activity, message);
			} else {
				// The result carries an empty Intent, so the caller learns of success only from
				// the result code.
				activity.setResult(Activity.RESULT_OK, new Intent());
				activity.finish();
			}
		}

	}

}
