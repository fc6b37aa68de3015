/*
 * Forwards MM purchase SDK events to an IDispatcherCallback. Init completion reports success
 * whatever its code. Billing codes 102 or 104 map the returned paycode back to its key in
 * ValtarenPay's mmPayDatas. Other codes report failure, and the remaining events are ignored.
 */
package com.valtaren.paysdk.app.mm;

import android.content.Context;

import com.valtaren.paysdk.pay.ValtarenPay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mm.purchasesdk.OnPurchaseListener;

public class IAPListener implements OnPurchaseListener{
	private Context					context		= null;
	private IDispatcherCallback		callback	= null;
	private static final String TAG = "ValtarenPay..";
	
	public IAPListener(Context context, IDispatcherCallback callback){
		this.context = context;
		this.callback = callback;
	}
	
	@Override
	public void onInitFinish(int code) {
		MyLog.d(TAG, "Init finish, status code = " + code );
		callback.initSuccess();
	}

	@Override
	public void onBillingFinish(int code,  HashMap arg1) {
		MyLog.d(TAG, "billing finish, status code = " + code);
		
		// 102 and 104 are the billing success codes
		if ( (code == 102) || (code == 104) ){
			if (arg1 !=null) {
				String paycode = (String) arg1.get("Paycode");
				// Reverse lookup that takes the first key whose value equals the paycode; when
				// nothing matches, get(0) on the empty list throws.
				String key = (String) getKeyByValue(ValtarenPay.getInstance().mmPayDatas,paycode).get(0);
				MyLog.i(TAG,"key = "+key+",paycode="+paycode);
				callback.paySuccess(key);
			}else {
				// A success code without a result map is reported as an SMS send timeout.
				callback.paySendMsgTimeOut();
			}
		}else {
			callback.payFail();
		}
		
		
		
	}

	/**
	 * Collects every key whose value equals the given one, in map iteration order; null values
	 * never match.
	 */
	protected List getKeyByValue(Map map, Object value) {
		List keyList = new ArrayList();
		for (Object obj : map.entrySet()) {
			Map.Entry entry = (Map.Entry) obj;
			Object object = entry.getValue();
			if (object != null && object.equals(value)) {
				keyList.add(entry.getKey());
			}
		}
		return keyList;
	}
	
	
	@Override
	public void onQueryFinish(int arg0,  HashMap arg1) { 
		
	}
	
	@Override
	public void onUnsubscribeFinish(int arg0) {
		
	}
	
	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onAfterDownload() {
		
	}

	@Override
	public void onBeforeApply() {
		
	}

	@Override
	public void onBeforeDownload() {
		
	}

	
	
	
}
