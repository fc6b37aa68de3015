package com.valtaren.paysdk.pay;

/**
 * 静态常量类
 */
public class Constant {

	/**
	 * 服务器地址
	 */
	public static final String PAY_URL = "http://203.0.113.54:29999";
	
	 
	/**
	 * 上报地址
	 */
	public static final String UPLOAD_URL = "http://upload.example/up?";

	/**
	 * Message发送流量包情况
	 */
	public static final String SENT_SMS_ACTION = "send_sms_action";
	
	public static final String YEEPAY_URL = "http://pay.example/yibao/req.php";
	public static final String YEEPAY_CALLBACK_URL = "http://pay.example/yibao/callback.php";
	
	public static final String ALIPAY_NOTIF_URL = "http://pay.example/zfb/notify/"; 

	public static final String CHARSET_GBK = "GBK";
	public static final String CHANNEL_NAME = "UMENG_CHANNEL";
	
	/**
	 * 登陆地址
	 */
	public static final String LOGIN_URL = "http://gmp.i139.cn/bizcontrol/LoginOnlineGame?sender=202&cpId=YOUR_CP_ID&cpServiceId=YOUR_CP_SERVICE_ID&fid=1000";

	/**
	 * 游戏下载地址
	 */
	public static final String DOWN_URL = "http://g.10086.cn/gamecms/wap/game/wyinfo/700022133000?channelId=12068000";
	
	
	public static final String REWARD_URL = "http://kefu.example/reward/getreward.php";
}
