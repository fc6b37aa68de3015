package com.valtaren.paysdk.pay;

/**
  * 计费状态监听器
  */
public interface ValtarenPayListener {
	/**
	 * 支付成功回调
	 */
	public abstract void onSuccess();

	/**
	 * 支付取消回调
	 */
	public abstract void onCancel();

	/**
	 * 支付失败回调
	 */
	public abstract void onError(ErrorCode error);
}
