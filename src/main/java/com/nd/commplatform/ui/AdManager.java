/*
 * Collects ad interaction events and uploads them as one compressed report. recordEvent stamps
 * each event with the current time and a network code, then stores it through the AdDatabase
 * singleton. sendReport later reads the stored events, builds a JSON document, gzips it, passes it
 * through the Compressor and posts it via RequestManager. Replies go to the listener group built
 * in the constructor. The lazily created singleton also remembers the device id after its first
 * lookup.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCommplatform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.pelvilin.findsomething.withRK.ServerConfig;

final public class AdManager {
	private final static String POST_URL = ServerConfig.ADDRESS + "/resource.ashx";
	private static AdManager instance = null;
	private Compressor compressor = new Compressor();
	/**
	 * Holds the id from RequestManager for the latest report; each sendReport call overwrites it,
	 * and also replaces response with a fresh PendingRequest.
	 */
	int requestId = 0;
	private ListenerGroup httpClient;
	PendingRequest response;
	private String imei;
	AdDatabase dataManager;

	private AdManager() {
		initHttp();
	}

	public static AdManager getInstance() {
		if (null == instance) {
			instance = new AdManager();
		}

		return instance;
	}
	
	/**
	 * AppId is read once and copied into every entry. At most 1000 events are included: count
	 * rises before each entry, and the loop stops right after the entry that brings it to 1000.
	 * For example, 1500 stored events yield 1000 entries.
	 */
	private JSONObject buildReport(Context context) throws JSONException {
		JSONObject data = new JSONObject();
		data.put("IMEI", getImei(context));
		data.put("Platform", 4);
		data.put("Source", 1200);
		data.put("SendTime", System.currentTimeMillis());
		
		JSONArray array = new JSONArray();
		List events = AdDatabase.getInstance(context).getEvents();
		int appId = NdCommplatform.getInstance().getSessionState();
		int count = 0;
		Iterator it = events.iterator();
		while (it.hasNext()) {
			count++;
			EventItem item = (EventItem)it.next();
			JSONObject one = new JSONObject();
			one.put("Resid", item.getResId());
			one.put("ResType", 23);
			one.put("StatType", item.getStatType());
			one.put("Time", item.getTime());
			one.put("AppId", appId);
			one.put("Position", item.getPosition());
			one.put("Netmode", item.getNetMode());
			
			array.put(one);
			if (count >= 1000) {
				break;
			}
		}
		
		data.put("Resources", array);
		
		return data;
	}
	
	private String getImei(Context context) {
		// The id is cached after the first lookup that returns something non-blank. A null or
		// whitespace-only id triggers a fresh query on the next call.
		if (null == imei || imei.trim().length() <= 0) {
			imei = NetworkUtils.getDeviceId2(context);
		}
		return imei;
	}

	// Code: tens digit by network kind, units digit by operator (1 none, 10 wifi)
	private Integer getNetworkCode(Context context) {
		OperatorType operatorType = NetworkUtils.getOperator(context);
		NetworkType networkType = NetworkUtils.getNetworkType2(context);
		int code = 0;

		// For example, GPRS with CHINA_UNICOM gives 51 and CDMA with an unlisted operator gives
		// 60. A network type that matches no case leaves the code at 0.
		switch (networkType) {
			case NONE :
		
				code = 1;
		
				break;
			case WIFI :
				code = 10;
				break;
			case GSM :
			case GPRS :
				switch (operatorType) {
					case CHINA_MOBILE :
						code = 53;
						break;
					case CHINA_UNICOM :
						code = 51;
						break;
					case CHINA_TELECOM :
						code = 52;
						break;
					default :
						code = 50;
						break;
				}
		
				break;
			case CDMA :
			case HSDPA :
				switch (operatorType) {
					case CHINA_MOBILE :
						code = 63;
						break;
					case CHINA_UNICOM :
						code = 61;
						break;
					case CHINA_TELECOM :
						code = 62;
						break;
					default :
						code = 60;
						break;
				}
		
				break;
			case UNKNOW :
				switch (operatorType) {
					case CHINA_MOBILE :
						code = 33;
						break;
					case CHINA_UNICOM :
						code = 31;
						break;
					case CHINA_TELECOM :
						code = 32;
						break;
					default :
						code = 30;
						break;
				}
		
				break;
		}

		return code;
	}

	
	private void initHttp() {
		httpClient = new ListenerGroup();
		
		httpClient.add(new SuccessCodeListener(this));
		httpClient.add(new EmptyErrorListener(this));
	}
	
	public void sendReport(Context context) {
		if (null == this.dataManager) {
			this.dataManager = AdDatabase.getInstance(context);
		}
		
        GZIPOutputStream gos = null;
		try {
			
			// The GZIP stream is closed before toByteArray so that the gzip trailer is in the
			// buffer. The close in finally covers a write or flush that throws. Any exception is
			// caught and discarded, so a failed build or send stays silent.
			byte[] bytes = buildReport(context).toString().getBytes();
			
	        ByteArrayOutputStream bos = new ByteArrayOutputStream();
	        gos = new GZIPOutputStream(bos);
	        gos.write(bytes);
	        gos.flush();
	        gos.close();
	        
	        bytes = bos.toByteArray();
	        
			bytes = compressor.encode(bytes);
			
			response = new PendingRequest();
	        
	        requestId = RequestManager.getInstance().send(POST_URL, bytes,
	                response, null, httpClient, context);
		
		} catch(Exception e) {
			
		} finally {
		  	if (gos != null) {
	            try {
	                gos.close();
	            } catch (IOException e) { 
	            }
	        }
	    }

	}
	/**
	 * Nothing is sent here; the event waits in the event table until a later sendReport includes
	 * it.
	 */
	public void recordEvent(Context context, int adId, AdAction action, AdPosition position) {
		EventItem event = new EventItem();
		event.setResId(adId);
		event.setStatType(action.code);
		event.setPosition(position.code);
		event.setTime(System.currentTimeMillis());
		event.setNetMode(getNetworkCode(context));
		
		AdDatabase.getInstance(context).insertEvent(event);
	}
}
