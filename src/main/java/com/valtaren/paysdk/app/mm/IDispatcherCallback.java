/*
 * Receives SDK initialisation and payment outcomes, with payment success carrying an order id.
 */
package com.valtaren.paysdk.app.mm;

public interface IDispatcherCallback {
	public void paySuccess(String orderId);
	public void payFail();
	public void initSuccess();
	public void initFail();
	/** 支付发送短信超时*/
	public void paySendMsgTimeOut();
}
