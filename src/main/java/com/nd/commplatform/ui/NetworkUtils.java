/*
 * Reads carrier and connection details from the telephony and connectivity system services. The
 * carrier comes from the prefix of the subscriber id. The network type checks the active
 * connection first and only consults the telephony network type when that connection is not Wi-Fi.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

final public class NetworkUtils {
	
	public static OperatorType getOperator(Context context){
		String imsi = getSubscriberId2(context);
		
		OperatorType operator = OperatorType.UNKNOW;
		// A null or empty subscriber id, and any prefix not listed below, gives UNKNOW; for
		// example, an id starting "46001" gives CHINA_UNICOM.
		if( TextUtils.isEmpty(imsi) )
		{
			operator = OperatorType.UNKNOW;
		}
		else
		{
			if( imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007") ) 
			{				
				operator = OperatorType.CHINA_MOBILE;
			}
			else if( imsi.startsWith("46001") )
			{
				operator = OperatorType.CHINA_UNICOM;
			}
			else if( imsi.startsWith("46003") || imsi.startsWith("46005") )
			{
				operator = OperatorType.CHINA_TELECOM;
			}
		}
		
		return operator;
	}
	
	public static NetworkType getNetworkType2(Context context){
		ConnectivityManager connectMgr = getConnectivityManager(context);
		NetworkInfo info = connectMgr.getActiveNetworkInfo();
		
		// This WIFI default is always replaced by one of the branches below.
		NetworkType network = NetworkType.WIFI;
		
		if( info == null )
		{
			network = NetworkType.NONE;
		}
		else if( info != null && info.getType() == ConnectivityManager.TYPE_WIFI )
		{
			network = NetworkType.WIFI;
		}
		else
		{
			// Here a connection is active but not Wi-Fi, so the radio type decides. For example,
			// EDGE gives GPRS, HSPA gives HSDPA, and any type not listed, such as LTE, gives
			// UNKNOW.
			TelephonyManager tel = getTelephonyManager(context);
			
			switch( tel.getNetworkType() )
			{
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:		
				network = NetworkType.GPRS;
				break;	
				
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
				network = NetworkType.CDMA;
				break;
				
			case TelephonyManager.NETWORK_TYPE_1xRTT:
				network = NetworkType.GSM;
				break;
				
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
				network = NetworkType.HSDPA;
				break;
				
			case TelephonyManager.NETWORK_TYPE_UNKNOWN:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				network = NetworkType.UNKNOW;
				break;
				
			default:
				network = NetworkType.UNKNOW;
				break;
			}
		}
		
		return network;
	}
	
	
	/**
	 * Each call queries the service afresh and returns its value unchanged, null included.
	 */
	public static String getDeviceId2(Context context){
		TelephonyManager tManager = getTelephonyManager(context);
		String deviceid = tManager.getDeviceId();
		return deviceid;
	}
	public static String getSubscriberId2(Context context){		
		TelephonyManager tManager = getTelephonyManager(context);
		String imsi = tManager.getSubscriberId();
		return imsi;
	}
	public static TelephonyManager getTelephonyManager(Context context){
		return (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
	}
	public static ConnectivityManager getConnectivityManager(Context context){
		return (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
}
