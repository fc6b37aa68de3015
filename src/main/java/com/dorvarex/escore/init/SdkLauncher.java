package com.dorvarex.escore.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.dorvarex.escore.sdk.SdkConfig;
import com.dorvarex.escore.sdk.util.DeviceUtil;
import com.dorvarex.escore.sdk.widget.TaskCallback;

import java.util.Hashtable;

/**
 * @ClassName: SdkLauncher
 * @Description: SDK启动类
 */
public class SdkLauncher {

	public static Hashtable cache = new Hashtable();

	
	private static void saveConfig(String appID, String appKey, String devID, String appChannel, Context context){
		SharedPreferences sp = context.getSharedPreferences("com.emar.escore.sdk.SharedPreferences",
				Context.MODE_PRIVATE);
		sp.edit().putString("APP_ID", appID).commit();
		sp.edit().putString("APP_KEY", appKey).commit();
		sp.edit().putString("DEV_ID", devID).commit();			
		sp.edit().putString("APP_CHANNEL", appChannel).commit();
		sp.edit().putString("IMSI", DeviceUtil.getImsi((TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE))).commit();
	}
	
	public static void init(String appID, String appKey, String devID, String appChannel, Context context, TaskCallback tk)
	{
		//初始化SDK信息
		if(appID != null && !appID.equals("")){
			//保存配置信息
			saveConfig(appID, appKey, devID, appChannel, context);
		}
		if (SdkConfig.appKey==null||SdkConfig.appKey.equals("")) {			
			DeviceUtil.clearCache(context);
			cache = new java.util.Hashtable();
		}

		//创建线程执行初始化工作
		Thread thread = new Thread(new InitRunnable(context, tk));
		thread.start();
	}
}
