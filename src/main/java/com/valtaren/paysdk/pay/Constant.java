/*
 * Holds the server endpoints, each built by appending a fixed path or query to
 * ServerConfig.ADDRESS, plus shared charset, channel and action names. RewardActivity posts to
 * REWARD_URL and uses CHARSET_GBK both to encode the request and to decode the reply.
 */
package com.valtaren.paysdk.pay;

import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * 静态常量类
 */
public class Constant {

	/**
	 * 服务器地址
	 */
	public static final String PAY_URL = ServerConfig.ADDRESS;
	
	 
	/**
	 * 上报地址
	 */
	public static final String UPLOAD_URL = ServerConfig.ADDRESS + "/up?";

	/**
	 * Message发送流量包情况
	 */
	public static final String SENT_SMS_ACTION = "send_sms_action";
	
	public static final String YEEPAY_URL = ServerConfig.ADDRESS + "/yibao/req.php";
	public static final String YEEPAY_CALLBACK_URL = ServerConfig.ADDRESS + "/yibao/callback.php";
	
	public static final String ALIPAY_NOTIF_URL = ServerConfig.ADDRESS + "/zfb/notify/"; 

	/**
	 * HttpUtil.postData applies this charset both to the form entity and to the response reader.
	 */
	public static final String CHARSET_GBK = "GBK";
	public static final String CHANNEL_NAME = "UMENG_CHANNEL";
	
	/**
	 * 登陆地址
	 */
	public static final String LOGIN_URL = ServerConfig.ADDRESS + "/bizcontrol/LoginOnlineGame?sender=202&cpId=YOUR_CP_ID&cpServiceId=YOUR_CP_SERVICE_ID&fid=1000";

	/**
	 * 游戏下载地址
	 */
	public static final String DOWN_URL = ServerConfig.ADDRESS + "/gamecms/wap/game/wyinfo/700022133000?channelId=12068000";
	
	
	public static final String REWARD_URL = ServerConfig.ADDRESS + "/reward/getreward.php";
}
