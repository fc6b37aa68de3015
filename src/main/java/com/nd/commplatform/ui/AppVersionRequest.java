/*
 * Asks the account server for the newest version of an app and turns the reply into an
 * NdNewAppVersionInfo for the caller's listener. requestAppVersion stores the app identifier, OS
 * and app versions, reads the installed package's versionName, builds the callback group and then
 * sends. These fields must be set before sendRequest, because encodeRequest reads them while
 * building the packet. The reply comes back through checkCallDepth, which unregisters the request,
 * validates the packet and branches on its result code, with parseAppVersion handling code 0.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.entry.NdSmartUpdateInfo;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 检测应用最新版本
 */
public class AppVersionRequest extends BaseSessionTask
{
	/**
	 * Listeners registered with RequestManager for this request; rebuilt on each requestAppVersion
	 * and unregistered in cancelRequest.
	 */
	private CallbackGroup	callbacks;

	private final short		commandId;

	private String			appIdentifier;

	private String			osVersion;

	private String			appVersion;

	private String			bundleVersion;

	/**
	 * Maps each id returned by RequestManager.send to the PendingRequest that collects its reply
	 * bytes; cancelRequest removes the entry.
	 */
	private HashMap			pendingRequests = new HashMap();

	/**
	 * Id of the latest send; cancelRequest unregisters and removes this id.
	 */
	int						requestId;

	/**
	 * Parsed reply, set in checkCallDepth so parseAppVersion can read its fields.
	 */
	ResponsePacket			response;

	public AppVersionRequest()
	{
		commandId = 15;
	}

	private void initCallbacks()
	{
		callbacks = new CallbackGroup();
		callbacks.add(new AppVersionDataListener(this));
		callbacks.add(new AppVersionErrorListener(this));
		callbacks.add(new AppVersionTimeoutListener(this));
	}

	/**
	 * Any exception while detaching is only printed, so reply handling still goes on after it.
	 */
	private void cancelRequest()
	{
		try
		{
			RequestManager requestManager = RequestManager.getInstance();
			requestManager.unregister(requestId, callbacks);
			pendingRequests.remove(Integer.valueOf(requestId));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	final void checkCallDepth(int transactionId)
	{
		PendingRequest pendingRequest = (PendingRequest) pendingRequests.get(transactionId);
		// The entry must be fetched first, because cancelRequest removes it from pendingRequests.
		cancelRequest();
		byte[] response = pendingRequest.getData();
		// A null or zero-length body is reported as code -3, the same code used for a packet that
		// fails isValid.
		if (response != null && response.length != 0)
		{
			this.response = new ResponsePacket(response);
			if (!this.response.isValid())
			{
				Logger.error(tag, "Invalid data!", context);
				notifyResult(this.response, -3, null);
				return;
			}
			// The value from getServerTime serves as the result code: 0 parses the reply, 2 clears
			// the login state, and any other value goes to the listener unchanged.
			final int result = this.response.getServerTime();
			switch (result)
			{
				case 0:// '\0'
				{
					Logger.debug(tag, "success request data!", context);
					parseAppVersion(result);
					break;
				}

				case 2:// '\002'
				{
					Logger.error(tag, "this error code is " + result, context);
					// Code 2 drops the global login flag and session id before the listener hears
					// the code.
					GlobalConfig.loggedIn = false;
					GlobalConfig.sessionId = null;
					notifyResult(this.response, result, null);
					break;
				}

				default:
				{
					Logger.error(tag, "this error code is " + result, context);
					notifyResult(this.response, result, null);
					break;
				}
			}
		}
		else
		{
			notifyResult(this.response, -3, null);
		}
	}

	/**
	 * encodeRequest runs before send, and the returned id is both kept in requestId and used as
	 * the map key, so checkCallDepth can find the PendingRequest later.
	 */
	private int sendRequest()
	{
		PendingRequest pendingRequest = new PendingRequest();
		requestId = RequestManager.getInstance().send(ConfigManager.getInstance().getUrl(15, ConfigKeys.ACCOUNT_SERVER),
				encodeRequest(), pendingRequest, null, callbacks, context);
		pendingRequests.put(Integer.valueOf(requestId), pendingRequest);
		return requestId;
	}

	private void parseAppVersion(int returnCode)
	{
		NdNewAppVersionInfo appVersionInfo = new NdNewAppVersionInfo();
		appVersionInfo.setVersionName(response.getString("AppVersion"));
		appVersionInfo.setDownloadUrl(response.getString("UpdateUrl"));
		String mustUpdate = response.getString("MustUpdate");
		// A missing or blank MustUpdate counts as "0" (no update); 1 is a forced update, 2 an
		// optional one. Any other non-numeric value makes parseInt throw NumberFormatException.
		if (mustUpdate == null || mustUpdate.trim().equals("".trim()))
		{
			mustUpdate = "0";
		}
		appVersionInfo.setUpdateType(Integer.parseInt(mustUpdate));
		appVersionInfo.setUpdateLog(response.getString("AppName"));
		appVersionInfo.setPackageName(response.getString("UpdateLog"));
		// A blank Notify value is stored as null rather than as an empty string.
		String appName = response.getString("Notify");
		if (appName == null || appName.trim().equals("".trim()))
		{
			appName = null;
		}
		appVersionInfo.setAppName(appName);

		// SoftSize must be numeric when present, otherwise parseInt throws and the listener is not
		// notified.
		String softSize = response.getString("SoftSize");
		// setFileSize is called only for a non-blank value, and that value must parse as an int.
		if (softSize != null && !softSize.trim().equals("".trim()) && softSize.length() > 0)
		{
			appVersionInfo.setFileSize(Integer.parseInt(softSize));
		}

		// No smart update info is set if parseJson gives null, the key is absent, or its value is
		// not a JSON object.
		JSONObject jsObj = response.parseJson();
		if (jsObj != null && jsObj.has("SmartUpdate"))
		{
			JSONObject smartObj = jsObj.optJSONObject("SmartUpdate");
			if (smartObj != null)
			{
				NdSmartUpdateInfo ndSmartUpdateInfo = new NdSmartUpdateInfo(smartObj);
				appVersionInfo.setSmartUpdateInfo(ndSmartUpdateInfo);
			}
		}
		Log.d("req", "success");
		notifyResult(response, returnCode, appVersionInfo);
	}

	private byte[] encodeRequest()
	{
		RequestPacket requestPacket = new RequestPacket((byte) 0, commandId, context);
		return requestPacket.buildPacketWithJson(buildParams());
	}

	private HashMap buildParams()
	{
		Logger.debug("TAG", "Set request parameters!", context);
		RequestParams requestParams = new RequestParams();
		requestParams.addParam("Platform", "8");
		requestParams.addParam("AppIdentifier", appIdentifier);
		requestParams.addParam("OsVersion", osVersion);
		requestParams.addParam("AppVersion", appVersion);
		// BundleVersion is sent only when requestAppVersion found a non-empty versionName for the
		// package.
		if (!TextUtils.isEmpty(bundleVersion))
		{
			requestParams.addParam("BundleVersion", bundleVersion);
		}
		// IsDebug is added when either global debug or test mode is on.
		if (GlobalConfig.debugMode || GlobalConfig.testMode)
		{
			requestParams.addParam("IsDebug", "1");
		}
		requestParams.addParam("ChannelId", DeviceInfo.getChannelId(context));
		requestParams.addParam("PlatformVersion", "3.2.6.1");
		return requestParams;
	}

	public int requestAppVersion(String appIdentifier, String osVersion, String appVersion, Context context,
			NdCallbackListener listener)
	{
		this.appIdentifier = appIdentifier;
		this.osVersion = osVersion;
		this.appVersion = appVersion;
		// Reset first, so an uninstalled package or one without a versionName leaves it empty
		// instead of keeping an earlier call's value.
		this.bundleVersion = "";
		try
		{
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appIdentifier, 0);
			bundleVersion = packageInfo.versionName;
			if (TextUtils.isEmpty(bundleVersion))
			{
				bundleVersion = "";
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}
		// context must be set before sendRequest, since encodeRequest and the channel id lookup
		// use it; the method returns the request id, and the result arrives later through the
		// listener.
		this.context = context;
		this.listener = listener;
		initCallbacks();
		Logger.debug(tag, "begin request data!", context);
		return sendRequest();
	}
}
