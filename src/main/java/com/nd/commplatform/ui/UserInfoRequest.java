/*
 * Fetches a user's profile from the account server and returns it as an NdUserInfo. The three flag
 * fields start as "1" in the constructor, and requestUserInfo replaces only those given non-null,
 * so a reused instance keeps flags set by an earlier call. buildParams always sends Uin and all
 * three flags. checkCallDepth unregisters the request, validates the reply and calls parseUserInfo
 * on code 0. On code 2 it posts SessionExpiredTask to the front of the main thread's queue before
 * notifying the listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;

import java.util.HashMap;

/**
 * 获取用户信息
 */
public class UserInfoRequest extends BaseSessionTask
{
	/** 用户UIN */
	private String		uin;
	/** 是否获取基本信息 */
	private String		getBaseInfo;
	/** 是否获取积分信息 */
	private String		getPoint;
	/** 是否获取玩家个性签名 */
	private String		getEmotion;

	/**
	 * Listeners for this request, rebuilt on every requestUserInfo call.
	 */
	private CallbackGroup	callbacks;

	/**
	 * Command 11 for the packet header; sendRequest passes the literal 11 for the URL lookup.
	 */
	private final short		commandId;

	/**
	 * Request id to PendingRequest, filled by sendRequest and emptied by cancelRequest.
	 */
	private HashMap			pendingRequests	= new HashMap();

	int						requestId;

	ResponsePacket			response;

	public UserInfoRequest()
	{
		commandId = 11;
		// Defaults are set once per instance, not per request.
		getBaseInfo = "1";
		getPoint = "1";
		getEmotion = "1";
	}

	private void initCallbacks()
	{
		callbacks = new CallbackGroup();
		callbacks.add(new UserInfoProgressForwarder(this));
		callbacks.add(new UserInfoCompleteForwarder(this));
		callbacks.add(new UserInfoErrorForwarder(this));
	}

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

	private void notifyOnMainThread()
	{
		// The task is queued ahead of pending main-thread messages; this returns before it runs.
		new Handler(context.getMainLooper()).postAtFrontOfQueue(new SessionExpiredTask());
	}

	final void checkCallDepth(int transactionId)
	{
		PendingRequest pendingRequest = (PendingRequest) pendingRequests.get(transactionId);
		// The entry was fetched first, because this call removes it from pendingRequests.
		cancelRequest();
		byte[] response = pendingRequest.getData();
		// An empty or missing body, like an invalid packet, is reported as -3.
		if (response != null && response.length != 0)
		{
			this.response = new ResponsePacket(response);
			if (!this.response.isValid())
			{
				Logger.error(tag, "Invalid data!", context);
				notifyResult(this.response, -3, null);
				return;
			}

			// The value from getServerTime is the result code: 0 parses, 2 posts the
			// session-expired task, and others pass through.
			final int result = this.response.getServerTime();
			switch (result)
			{
				case 0:// '\0'
				{
					Logger.debug(tag, "success request data!", context);
					parseUserInfo(result);
					break;
				}

				case 2:// '\002'
				{
					Log.d("UserinfoAct", "true");
					Logger.error(tag, "this error code is " + result, context);
					notifyOnMainThread();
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

	private int sendRequest()
	{
		PendingRequest pendingRequest = new PendingRequest();
		requestId = RequestManager.getInstance().send(ConfigManager.getInstance().getUrl(11, ConfigKeys.ACCOUNT_SERVER),
				encodeRequest(), pendingRequest, null, callbacks, context);
		pendingRequests.put(Integer.valueOf(requestId), pendingRequest);
		return requestId;
	}

	private void parseUserInfo(int returnCode)
	{
		NdUserInfo userInfo = new NdUserInfo();
		// Apart from Sex, fields are copied as raw strings from the reply without checks.
		userInfo.setUin(response.getString("Uin"));
		userInfo.setNickName(response.getString("NickName"));

		userInfo.setBornYear(response.getString("BornYear"));
		userInfo.setBornMonth(response.getString("BornMonth"));
		userInfo.setBornDay(response.getString("BornDay"));

		NdSex sexId;
		String rawSex = response.getString("Sex");
		// Sex defaults to NdSex.NULL; only "1" maps to Male and "2" to Female, so a missing value
		// or one such as "0" stays NULL.
		sexId = NdSex.NULL;
		if (rawSex != null)
		{
			if (rawSex.equals("1"))
			{
				sexId = NdSex.Male;
			}
			else if (rawSex.equals("2"))
			{
				sexId = NdSex.Female;
			}
		}
		userInfo.setSex(sexId);

		userInfo.setProvince(response.getString("Province"));
		userInfo.setCity(response.getString("City"));
		userInfo.setTrueName(response.getString("TrueName"));
		userInfo.setPoint(response.getString("Point"));
		userInfo.setSignature(response.getString("Emotion"));
		userInfo.setCheckSum(response.getString("CheckSum"));
		notifyResult(response, returnCode, userInfo);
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
		// Unlike the flags, uin has no default and is added as given.
		requestParams.addParam("Uin", uin);
		requestParams.addParam("GetBaseInfo", getBaseInfo);
		requestParams.addParam("GetPoint", getPoint);
		requestParams.addParam("GetEmotion", getEmotion);
		return requestParams;
	}

	/**
	 * 获取用户数据，getBaseInfo、getPoint、getEmotion 为 null 时使用默认值 "1"
	 * 
	 * @param uin
	 * @return 请求编号
	 */
	public int requestUserInfo(String uin, String getBaseInfo, String getPoint, String getEmotion, Context context,
			NdCallbackListener listener)
	{
		// A null flag keeps the current value, so passing null for all three sends "1" for each on
		// a fresh instance.
		this.uin = uin;
		if (getBaseInfo != null)
		{
			this.getBaseInfo = getBaseInfo;
		}
		if (getPoint != null)
		{
			this.getPoint = getPoint;
		}
		if (getEmotion != null)
		{
			this.getEmotion = getEmotion;
		}
		this.context = context;
		this.listener = listener;
		initCallbacks();
		Logger.debug(tag, "begin request data!", context);
		return sendRequest();
	}
}
