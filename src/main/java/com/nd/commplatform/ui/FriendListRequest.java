/*
 * Fetches the current user's friend list from the friend server and hands the listener a List of
 * NdBaseUserInfo. requestFriendList stores context and listener, builds the callbacks and sends a
 * packet with no parameters. The reply returns through checkCallDepth, which unregisters the
 * request, validates the packet and branches on its result code. Code 0 goes to parseFriendList,
 * and code 2 posts a SessionExpiredTask to the main thread before the listener is told.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取好友简要信息列表
 */
public class FriendListRequest extends BaseSessionTask
{
	private CallbackGroup	callbacks;

	/**
	 * Command 315, used both in the packet header and for the friend server URL lookup.
	 */
	private final short		commandId;

	/**
	 * Request id to PendingRequest, filled by sendRequest and emptied by cancelRequest.
	 */
	private HashMap			pendingRequests	= new HashMap();

	int						requestId;

	ResponsePacket			response;

	public FriendListRequest()
	{
		commandId = 315;
	}

	private void initCallbacks()
	{
		callbacks = new CallbackGroup();
		callbacks.add(new FriendProgressForwarder(this));
		callbacks.add(new FriendCompleteForwarder(this));
		callbacks.add(new FriendErrorForwarder(this));
	}

	/**
	 * postAtFrontOfQueue puts SessionExpiredTask on the main looper ahead of messages already
	 * queued; this returns before the task runs.
	 */
	private void notifyOnMainThread()
	{
		new Handler(context.getMainLooper()).postAtFrontOfQueue(new SessionExpiredTask());
	}

	final void checkCallDepth(int transactionId)
	{
		PendingRequest pendingRequest = (PendingRequest) pendingRequests.get(transactionId);
		// Fetched before this call, which removes the entry from pendingRequests.
		cancelRequest();
		byte[] response = pendingRequest.getData();
		// No body, or a packet that fails isValid, is reported as -3.
		if (response != null && response.length != 0)
		{
			this.response = new ResponsePacket(response);
			if (!this.response.isValid())
			{
				Logger.error(tag, "Invalid data!", context);
				notifyResult(this.response, -3, null);
				return;
			}

			// 0 parses the list, 2 triggers the session-expired task, and other codes go to the
			// listener unchanged.
			final int result = this.response.getServerTime();
			switch (result)
			{
				case 0:// '\0'
				{
					Logger.debug(tag, "success request data!", context);
					parseFriendList(result);
					break;
				}

				case 2:// '\002'
				{
					Log.d("GetFriendSimpleInfoAct", "true");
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

	private void parseFriendList(int returnCode)
	{
		// An empty list, not null, is reported when FriendList is missing or empty.
		List list = new ArrayList();
		JSONArray jr = response.getJsonArray("FriendList");
		if (jr != null && jr.length() > 0)
		{
			int count = jr.length();
			for (int i = 0; i < count; i++)
			{
				// A JSONException on one element, such as a missing key, skips only that friend;
				// the remaining ones are still added.
				try
				{
					JSONObject jb = jr.getJSONObject(i);
					NdBaseUserInfo sf = new NdBaseUserInfo();
					sf.setUin(jb.getString("Uin"));
					sf.setNickName(jb.getString("Comment"));
					sf.setRemark(jb.getString("UpdateTime"));

					list.add(sf);
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
		}
		notifyResult(response, returnCode, list);
	}

	private int sendRequest()
	{
		PendingRequest pendingRequest = new PendingRequest();
		requestId = RequestManager.getInstance().send(ConfigManager.getInstance().getUrl(commandId, ConfigKeys.FRIEND_SERVER),
				encodeRequest(), pendingRequest, null, callbacks, context);
		pendingRequests.put(Integer.valueOf(requestId), pendingRequest);
		return requestId;
	}

	private byte[] encodeRequest()
	{
		RequestPacket requestPacket = new RequestPacket((byte) 0, commandId, context);
		// buildEmptyPacket is used because this command sends no parameters.
		return requestPacket.buildEmptyPacket();
	}

	/**
	 * Returns the request id; the list arrives later through the listener.
	 */
	public int requestFriendList(Context context, NdCallbackListener listener)
	{
		this.context = context;
		this.listener = listener;
		initCallbacks();
		Logger.debug(tag, "begin request data!", context);
		return sendRequest();
	}
}
