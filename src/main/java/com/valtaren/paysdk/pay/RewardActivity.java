/*
 * Collects a phone number, prefilled from the launching intent's "phone" extra, and posts it with
 * the current user id to the reward endpoint. Pressing OK with a non-empty number shows a blocking
 * progress dialog and starts PostAsyncTask. The task's result map either yields an alert with the
 * server message or closes the screen and passes a RewardInfo to the SDK's reward listener. The Up
 * button also just finishes.
 */
package com.valtaren.paysdk.pay;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.valtaren.rekoopaysdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardActivity extends FragmentActivity {
	private static final String TAG = "RewardActivity";	
	/**
	 * Set by the click listener before the task starts, so onPostExecute can close the same
	 * dialog.
	 */
	DialogFragment progressDialog = null;
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reward);
		// getActionBar only exists from API 11, which is why this check and the TargetApi
		// annotation are here.
		if (Build.VERSION.SDK_INT >= 11) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

		Intent intent = getIntent();
		String phone = intent.getStringExtra("phone");
		if (phone != null) {
			Log.d(TAG, "phone=" + phone);
			((EditText) findViewById(R.id.reward_phone)).setText(phone);
		}

		((Button) findViewById(R.id.reward_ok)).setOnClickListener(okListener);
	}

	private View.OnClickListener okListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String phone = ((EditText) findViewById(R.id.reward_phone)).getText().toString();
			// An empty field stops here, so no dialog appears and no request is sent.
			if (phone == null || phone.length()==0) {
				ViewUtil.showAlert(RewardActivity.this,"请输入手机号！");
				return;
			}
			progressDialog = new ViewUtil.ProgressDialogFragment();
			progressDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
			// Not cancelable, so the user waits until onPostExecute closes the dialog.
			progressDialog.setCancelable(false);
			progressDialog.show(getSupportFragmentManager(),"ProgressDialogFragment");
			new PostAsyncTask(ValtarenPay.getUserId(RewardActivity.this),phone).execute();
		}
	};

	
	class PostAsyncTask extends AsyncTask<String, Void, Map> {
		String userId,phone;
		
        public PostAsyncTask(String userId,String phone) {
        	this.userId = userId;
        	this.phone = phone;
		}
        
		private Map postReq(){
			// The server reads the user id as "pcode" and the phone as "pno".
			List params = new ArrayList(2);
			params.add(new BasicNameValuePair("pcode",userId));
			params.add(new BasicNameValuePair("pno",phone));
			
			// The map's "success", "message" and "json" keys are read in onPostExecute.
			return HttpUtil.postData(Constant.REWARD_URL, params, Constant.CHARSET_GBK);
		}

		protected Map doInBackground(String... param) {
			return postReq();
		}

		@Override
		protected void onPostExecute(Map map) {
			// Closed through its dialog, as in YeepayFormActivity, for a player who left the screen.
			progressDialog.getDialog().dismiss();
			boolean success = (Boolean)map.get("success");
			JSONObject obj = (JSONObject)map.get("json");
			
			if(!success){
				String msg = (String)map.get("message");
				ViewUtil.showAlert(RewardActivity.this,msg);
			}else{
				// The screen closes on any success, even if the JSON below fails to parse.
				RewardActivity.this.finish();
    			try {
    				// A missing or non-numeric "res" or "amount" makes getInt throw, which sends
    				// OTHER_ERROR to the listener instead.
    				RewardInfo reward = new RewardInfo(obj.getInt("res"),obj.getString("msg"),obj.getString("type"),obj.getInt("amount"));
					ValtarenPay.getInstance().getRewardListener().onSuccess(reward);
				} catch (JSONException e) {
					Log.e(TAG, e.getMessage());
					ValtarenPay.getInstance().getRewardListener().onError(ErrorCode.OTHER_ERROR);
				}	
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retval = true;

		// Up closes the screen; every other item goes to the default handling.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;

		default:
			retval = super.onOptionsItemSelected(item);
		}

		return retval;
	}
}
