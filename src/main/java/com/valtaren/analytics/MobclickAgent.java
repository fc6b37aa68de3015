package com.valtaren.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.valtaren.service.SendDataService;
import com.valtaren.utils.ValtarenUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

	private static File logFile;
	public static Message message = new Message();
	
	static String TAG = "MobclickAgent";

	private static long beginTime = 0, endTime = 0;

	private static final ThreadLocal threadlocal = new ThreadLocal() {
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyyMMddHHmmss");
		}
	};

	/**
	 * Activity页面切换逻辑：准备日志文件，采集设备信息并启动发送服务
	 */
	public static void onResume(Context context) {
		
		if (Environment.getExternalStorageState().equalsIgnoreCase(
				Environment.MEDIA_MOUNTED)) {
			String targetDir = Environment.getExternalStorageDirectory().getPath()
					+ "/valtaren" + "/" + context.getPackageName();
			Log.i(TAG, targetDir);
			File swfDir = new File(targetDir);
			if (!swfDir.exists()) {
				swfDir.mkdirs();
			}
			Log.i(TAG, swfDir + " IS "+ swfDir.exists());
			logFile = new File(targetDir, ValtarenUtils.LOGDATA);
			if (!logFile.exists()) {
				try {
					logFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			Log.e(TAG, "SDcard is not mounted");
		}
		
		
		Log.i(TAG, logFile+" IS " + (logFile != null && logFile.exists()));
		
		message.setPhonenumber(PhoneInfoSpider.getPhoneNumber(context)); // 电话号码
		message.setImei(PhoneInfoSpider.getPhoneIMEI(context)); // 手机IMEI
		message.setOsversion(Build.VERSION.RELEASE); // 手机操作系统版本
		message.setPhoneType(Build.PRODUCT); // 手机型号
		message.setPhoneScreen(PhoneInfoSpider.GetScreenResolution(context)); // 屏幕尺寸
		message.setChannel(PhoneInfoSpider.getChannel(context)); // 渠道 
		message.setNetType(PhoneInfoSpider.getNetWorkType(context)); // 网络类型
		message.setGameVersion(PhoneInfoSpider.getVersionName(context)); // 游戏版本
		message.setGameName(PhoneInfoSpider.getGameName(context)); // 游戏名称
		message.setLocation("0"); 
		message.setTimestamp(((SimpleDateFormat) threadlocal.get()).format(new Date())); // 时间戳
		
		beginTime = System.currentTimeMillis();
		Intent intent = new Intent(context,SendDataService.class);
		context.startService(intent);
	}

	static class PhoneInfoSpider {
		private PhoneInfoSpider() {

		}

		// 渠道
		public static String getChannel(Context context) {
			try {
				PackageManager pm = context.getPackageManager();
				ApplicationInfo appInfo = pm.getApplicationInfo(context
						.getPackageName(), PackageManager.GET_META_DATA);
				if (appInfo != null) {
					String channel = appInfo.metaData
							.getString("VALTAREN_CHANNEL");
					if (channel != null) {
						return channel.trim();
					}
				}
			} catch (Exception e) {
				Log.e(TAG,
						"Could not read VALTAREN_CHANNEL meta-data from AndriodManifest.xml.",
						e);
			}
			return "0";
		}

		// 游戏名称
		public static String getGameName(Context context) {
			try {
				PackageManager pm = context.getPackageManager();
				ApplicationInfo appInfo = pm.getApplicationInfo(context
						.getPackageName(), PackageManager.GET_META_DATA);
				if (appInfo != null) {
					String channel = appInfo.metaData
							.getString("VALTAREN_GAMEKEY");
					if (channel != null) {
						return channel.trim();
					}
				}
			} catch (Exception e) {
				Log.e(TAG,
						"Could not read VALTAREN_GAMEKEY meta-data from AndriodManifest.xml.",
						e);
			}
			return "0";
		}

		// 电话号码（如果SIM卡里没有存，就取不到）
		public static String getPhoneNumber(Context context) {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String phonenumber = "0";
			if (tm != null) {
				phonenumber = tm.getLine1Number();
			}
			return phonenumber;
		}

		/**
		 * GSM手机的 IMEI 和 CDMA手机的 MEID.
		 * */
		public static String getPhoneIMEI(Context context) {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = "0";
			if (tm != null) {
				imei = tm.getDeviceId();
			}
			return imei;
		}

		// 网络类型：0 无网络，1 WIFI，100 + 子类型 为移动网络
		public static int getNetWorkType(Context context) {
			int ret = 0;
			if (context.getPackageManager().checkPermission(
					"android.permission.ACCESS_NETWORK_STATE",
					context.getPackageName()) != 0) {
				return ret;
			}
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm == null) {
				return ret;
			}
			NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) {
				ret = 1;
			} else {
				NetworkInfo network = cm
						.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				if (network != null && network.getState() == NetworkInfo.State.CONNECTED) {
					ret = 100 + network.getSubtype();
				}
			}
			return ret;
		}

		// 屏幕尺寸（横屏，竖屏）
		public static String GetScreenResolution(Context context) {
			String strres = "0";
			try {
				DisplayMetrics dm = new DisplayMetrics();
				WindowManager windowManager = (WindowManager) context.getSystemService("window");
				windowManager.getDefaultDisplay().getMetrics(dm);
				int height = dm.widthPixels;
				int width = dm.heightPixels;
				strres = String.valueOf(width) + "*" + String.valueOf(height);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return strres;
		}

		// 获取运营商
		public static String GetNetServiceName(Context context) {
			String strServiceProviderName = "0";
			try {
				TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager == null) {
					return strServiceProviderName;
				}
				strServiceProviderName = telephonyManager
						.getNetworkOperatorName();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return strServiceProviderName;
		}

		/**
		 * 测试当前application是否包含指定权限
		 */
		public static boolean IsHasPermission(Context context, String permission) {
			return (context.getPackageManager().checkPermission(permission,
					context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
		}

		// 获取地理位置
		public static Location getLocation(Context context) {
			Location mLocation = null;
			try {
				LocationManager mLocationManager = (LocationManager) context
						.getSystemService(Context.LOCATION_SERVICE);
				if (IsHasPermission(context,
						"android.permission.ACCESS_FINE_LOCATION")) {
					mLocation = mLocationManager
							.getLastKnownLocation(LocationManager.GPS_PROVIDER);
					if (mLocation != null) {
						return mLocation;
					}
				}
				if (IsHasPermission(context,
						"android.permission.ACCESS_COARSE_LOCATION")) {
					mLocation = mLocationManager
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					if (mLocation != null) {
						return mLocation;
					}
				}
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}
			return mLocation;
		}

		public static String getVersionCode(Context context) {
			String versionCode = "0";
			try {
				PackageManager packageManager = context.getPackageManager();
				PackageInfo packageInfo = packageManager.getPackageInfo(
						context.getPackageName(), 0);
				versionCode = String.valueOf(packageInfo.versionCode);
			} catch (PackageManager.NameNotFoundException e) {
			}
			return versionCode;
		}

		public static String getVersionName(Context context) {
			String versionCode = "0";
			try {
				PackageManager packageManager = context.getPackageManager();
				PackageInfo packageInfo = packageManager.getPackageInfo(
						context.getPackageName(), 0);
				versionCode = packageInfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
			}
			return versionCode;
		}
	}

	/**
	 * 处理app事件
	 */

	public static void onEvent(Context context, String eventId, String key, int value) {
		if (key != null) {
			Map map = new HashMap();
			map.put(key, String.valueOf(value));
			onEvent(context, eventId, map);
		}
	}

	/**
	 * 处理app事件
	 */

	public static void onEvent(Context context, String eventId, Map map) {
		
		try {
			FileWriter fileWriter = new FileWriter(logFile, true);
			BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
			
			bufferedWriter.write("p="+message.toString()+"&a="+eventId+","+ValtarenUtils.mapToString(map)+"&s=0");
			bufferedWriter.newLine();
			bufferedWriter.flush();
			bufferedWriter.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Activity页面切换逻辑：记录停留时长并停止发送服务
	 */
	public static void onPause(Context context) {
		
		endTime = System.currentTimeMillis();
		
		long second=(endTime-beginTime)/1000;
		
		try {
			FileWriter fileWriter = new FileWriter(logFile, true);
			BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
			bufferedWriter.write("p="+message.toString()+"&a=&s="+second);
			bufferedWriter.newLine();
			bufferedWriter.flush();
			bufferedWriter.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Intent intent = new Intent(context,SendDataService.class);
		context.stopService(intent);
	}
	
}
