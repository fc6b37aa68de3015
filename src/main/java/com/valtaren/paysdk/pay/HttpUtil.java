/*
 * Sends a blocking form POST and turns the server's JSON reply into a map. Callers therefore run
 * it off the UI thread, as RewardActivity's AsyncTask does.
 */
package com.valtaren.paysdk.pay;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class HttpUtil {
	private static final String TAG = "HttpUtil";
	/**
	 * Always returns a map whose "success" key holds a Boolean and whose "message" key holds a
	 * String that may be null. The "json" key holds the parsed JSONObject only when a 200 reply
	 * parsed. A reply such as {"res":0,"msg":"x"} gives success=false and message "x".
	 */
	public static Map postData(String url,List params,String charset){
		String json;
		Map map = new HashMap();
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);		
		try {
			post.setEntity(new UrlEncodedFormEntity(params, charset));
			HttpResponse httpResponse = client.execute(post);
			int code = httpResponse.getStatusLine().getStatusCode();
			if(code==200){
				InputStream in = httpResponse.getEntity().getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(in, charset));
				StringBuilder sbJson = new StringBuilder();
			    String line = null;
				while ((line = reader.readLine()) != null) {
					sbJson.append(line).append('\n');
				}
				json = sbJson.toString();
				Log.d(TAG, json);
				
				JSONObject obj = new JSONObject(json);
				int res = obj.getInt("res");
   				
				// Only res == 0 counts as failure; any other value, including negative ones, is
				// success.
				if(res==0){
					map.put("success", false);
					map.put("message", obj.getString("msg"));
					map.put("json", obj);
					return map;
				}else{
					map.put("success", true);
					map.put("message", obj.getString("msg"));
					map.put("json", obj);

					return map;
				}
			}			
			
			// A non-200 status such as 404 ends up here with the message "http status code is
			// 404".
			map.put("success", false);
			map.put("message", "http status code is "+code);
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()), e);
			map.put("success", false);
			map.put("message", e.getMessage());
		}
		return map;
	}

}
