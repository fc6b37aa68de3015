package cn.lorviria.sms;

/**
 *  @brief 外部回调接口
 *  */
public interface SmsCallback
{
	//@brief 计费成功
	public void smsOK(String payCode);
	//@brief 计费取消
	public void smsCancel(String payCode, int smstype);
	//@brief 计费失败
	public void smsFail(String payCode, int smstype);
}
