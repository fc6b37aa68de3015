/*
 * Handles messages posted from the Alipay payment thread. Only messages with what == 1 are acted
 * on: msg.obj must be the raw result String. The handler closes the progress indicator that
 * ValtarenPay holds, cuts the status code out of that string, checks the signature with
 * ResultChecker, and reports exactly one outcome to the listener. Any other message falls through
 * to the base Handler.
 */
package com.valtaren.paysdk.pay;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.valtaren.paysdk.alipay.BaseHelper;
import com.valtaren.paysdk.alipay.ResultChecker;

/**
 * 处理支付宝线程传回的消息
 * 
 * @ClassName: AlipayHandler
 */
class AlipayHandler extends Handler {
	private static final String TAG = "AlipayHandler";
	private ValtarenPayListener listener;
	private ValtarenPay valtarenPay;

	public AlipayHandler(ValtarenPay valtarenPay,ValtarenPayListener listener) {
		this.valtarenPay = valtarenPay;
		this.listener = listener;
	}

	/*
	 * Handler 在实际的使用当中，会重写handleMessage，用于接收处理具体Message
	 */
	@Override
	public void handleMessage(Message msg) {

		try {
			String str = (String) msg.obj;
			Log.i(TAG, str);
			switch (msg.what) {
			case 1: {
				// 支付宝返回的支付结果
				valtarenPay.closeAlipayProgress();
				BaseHelper.log(TAG, str);
				try {
					// The status lies between "resultStatus={" and "};memo=". For
					// "resultStatus={9000};memo=…", the start is 0 + 14 = 14 and the end is 18, so
					// substring gives "9000". A missing marker throws, which reports PAY_ERROR.
					int imemoStart = str.indexOf("resultStatus=");
					imemoStart += "resultStatus={".length();
					int imemoEnd = str.indexOf("};memo=");
					String tradeStatus = str.substring(imemoStart, imemoEnd);

					ResultChecker resultChecker = new ResultChecker(str);
					int retVal = resultChecker.checkSign();
					// 验签失败
					if (retVal == 1) {
						listener.onError(ErrorCode.PAY_ERROR);
					} else {

						if (tradeStatus.equals("9000"))// 支付成功
						{
							listener.onSuccess();
						} else {// 支付失败
							listener.onError(ErrorCode.PAY_ERROR);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					listener.onError(ErrorCode.PAY_ERROR);
				}
			}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
