/*
 * Runs one request to the game server on a background thread and turns the JSON reply into calls
 * on a SyncListener. The constructor sets type, which picks the request: 0 (the default) pushes
 * exp, level and gold and reads back the server copy; 1 asks whether the account exists; 2 only
 * fetches the server copy. Every reply must have an "rc" field and, when rc is 0, a "data" object.
 * Type 0 and type 2 results and all failures reach the listener straight from the worker thread. A
 * type 1 answer is passed through publishProgress to onProgressUpdate, which opens a Dialog on the
 * UI thread using the stored context.
 */
package com.valtaren.rekoopcnet;

import android.content.Context;
import android.os.AsyncTask;

import com.valtaren.bean.UserInfo;
import com.valtaren.callback.SyncListener;
import com.valtaren.verify.Dialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

public class HttpConnect extends AsyncTask<String, String, Boolean>
{
	/**
	 * Any value other than 0, 1 or 2 still sends the type 0 sync URL, but a successful reply then
	 * goes to onSuccessLocalDataNew.
	 */
	private int type = 0;
	private String openid = null;
	/**
	 * exp, level and gold are set only by the UserInfo constructor; with the other constructors
	 * they stay 0 and the sync URL sends them as 0.
	 */
	private int exp;
	private int level;
	private int gold;
	private String url = null;
	/**
	 * Set only by the four-argument constructor; type 1 needs it because onProgressUpdate hands it
	 * to Dialog, while the other constructors leave it null.
	 */
	private Context context;
	//delegate
	private SyncListener syncListener = null;
	
	public HttpConnect(String openid, int type, SyncListener syncListener)
	{
		this.openid = openid;
		this.type = type;
		this.syncListener = syncListener;
	}
	
	public HttpConnect(String openid, int type, SyncListener syncListener, Context context) 
	{
		this.openid = openid;
		this.type = type;
		this.syncListener = syncListener;
		this.context = context;
	}
	
	/**
	 * Leaves type at 0, so this task always sends the sync push; userInfo must not be null.
	 */
	public HttpConnect(String openid, UserInfo userInfo, SyncListener syncListener)
	{
		this.openid = openid;
		this.exp = userInfo.exp;
		this.level = userInfo.level;
		this.gold = userInfo.gold;
		this.syncListener = syncListener;
	}
	
	/**
	 * Appends the salt to the input, takes each char's low 8 bits as a byte, and hashes the result
	 * with MD5. The 16-byte digest becomes 32 lower-case hex digits, each byte padded to two
	 * digits. Returns "" if MD5 is unavailable, and the URL then carries an empty openkey.
	 */
	private String MD5(String input)
	{
		StringBuffer md5 = new StringBuffer();
        String salt = "MD5_SALT_PLACEHOLDER";
        String tmp = input + salt;
        MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
			return "";
		}

		char[] uc = tmp.toCharArray();
		byte[] u = new byte[uc.length];
		for(int i = 0; i < u.length; i++)
		{
			// The cast drops each char's upper 8 bits, so characters above U+00FF are not hashed
			// as their full value.
			u[i] = (byte)uc[i];
		}

		byte[] digest = md.digest(u);
		
		for(int i = 0; i < digest.length; i++)
		{
			// The mask turns a signed byte into 0..255, for example -1 becomes 255, written "ff",
			// and 10 becomes "0a" through the padding below.
			int n = (int)digest[i] & 0xFF;
			if(n < 16) md5.append("0");
			md5.append(Integer.toHexString(n));
		}

		return md5.toString();
	}

	@Override
	protected Boolean doInBackground(String... params) 
	{		
			// The sync URL is always built first; cases 1 and 2 replace it completely and the
			// default keeps it.
			url = ServerConfig.ADDRESS + "/phpc/" + "?";
			url += "openid=" + openid;
			url += "&method=get_userinfo";
            url += "&openkey=" + MD5(openid);
            url += "&action=sync";
            url += "&exp=" + String.valueOf(exp);
            url += "&level=" + String.valueOf(level);
            url += "&gold=" + String.valueOf(gold);
		
			switch (type) 
			{
				case 1:
					url = ServerConfig.ADDRESS + "/phpc/" + "?";
					url += "openid=" + openid;
					url += "&method=user_exists";
		            url += "&openkey=" + MD5(openid);
					break;

				case 2:
					url = ServerConfig.ADDRESS + "/phpc/" + "?";
					url += "openid=" + openid;
					url += "&method=get_userinfo";
		            url += "&openkey=" + MD5(openid);
		            url += "&action=get";
					break;
					
				default:
					break;
			}
			
			System.out.println("url=" + url);
			HttpGet httpRequest = new HttpGet(url);
	        DefaultHttpClient httpclient = new DefaultHttpClient();
			try 
			{
				HttpResponse httpResponse = httpclient.execute(httpRequest);
				// Any status other than 200 reports onFail without reading the body.
				if(httpResponse.getStatusLine().getStatusCode()==200)
				{
					HttpEntity entity = httpResponse.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(new InputStreamReader(is));
					String line = "";
					String result = "";
					// Lines are joined without separators, which is harmless for JSON but drops
					// the reply's line breaks.
					while((line = reader.readLine()) != null)
					{
						result += line;
					}

					// A reply with nonzero rc is reported as onSuccessLocalDataNew, not onFail, so
					// the caller keeps its local data.
					if(new JSONObject(result.toString()).getInt("rc") == 0)
					{
						JSONObject obj = new JSONObject(result.toString()).getJSONObject("data");
						//同步检测
						if(this.type == 1)
						{
							// The server's "have" flag picks the dialog: true opens the load
							// dialog, false the delete dialog, both through onProgressUpdate.
							if(obj.getBoolean("have"))
							{
								//同步情况
								publishProgress("load");
							}
							else
							{
								publishProgress("delete");
							}
						}
						else if(this.type == 0)
						{
							// For a sync push, the server's reply values become the new UserInfo
							// given to onSuccessRemoteDataNew.
							UserInfo userInfo = new UserInfo();
							userInfo.setExp(obj.getInt("exp"));
							userInfo.setLevel(obj.getInt("level"));
							userInfo.setGold(obj.getInt("gold"));
							
							syncListener.onSuccessRemoteDataNew(userInfo);
						}
						else if(this.type == 2)
						{
							//同步拉取
							UserInfo userInfo = new UserInfo();
							// A missing exp, level or gold key throws JSONException, which is
							// reported as onFail.
							userInfo.setExp(obj.getInt("exp"));
							userInfo.setLevel(obj.getInt("level"));
							userInfo.setGold(obj.getInt("gold"));
							
							syncListener.onSuccessReplateLocalData(userInfo);
						}
						else
						{
							//同步成功
							syncListener.onSuccessLocalDataNew();
						}
					}
					else
					{
						syncListener.onSuccessLocalDataNew();
					}
				}
				else
				{
					this.syncListener.onFail();
				}
				
			} catch (ClientProtocolException e) {
				// Each caught exception is printed and reported once as onFail; runtime exceptions
				// such as a null listener are not caught here.
				e .printStackTrace();
				this.syncListener.onFail();
			} catch (IOException e) {
				e.printStackTrace();
				this.syncListener.onFail();
			} catch (ParseException e) {
				e.printStackTrace();
				this.syncListener.onFail();
			} catch (JSONException e) {
				e.printStackTrace();
				this.syncListener.onFail();
			}
		// Always returns false, whatever the outcome; results reach the caller only through the
		// listener.
		return false;
	}
	
	@Override
	protected void onProgressUpdate(String... progress) 
	{
		super.onProgressUpdate(progress);
		// Runs on the UI thread, so the dialogs are shown here and not in doInBackground; only
		// "load" or "delete" is ever published.
		if("load".equals(progress[0]))
		{
			Dialog.newAccountLoadDialog(openid, this.context, syncListener);
		}
		else if("delete".equals(progress[0]))
		{
			Dialog.deleteLocalDataDialog(openid, this.context, syncListener);
		}
	}
	
	
}
