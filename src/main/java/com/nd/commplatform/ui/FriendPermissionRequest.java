/*
 * Sends permission settings to the account server and returns the settings in the reply as an
 * NdPermission. requestPermission stores four optional string values, and buildParams adds only
 * the non-null ones, so passing all nulls sends an empty parameter set. checkCallDepth unregisters
 * the request, validates the reply and on code 0 calls parsePermission. parsePermission also
 * updates PlatformCore's password-enabled flag when CanPassword is 0 or 1. Code 2 clears the
 * global login state.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NDCanPayPassword;
import com.nd.commplatform.entry.NdAddFriendPermission;
import com.nd.commplatform.entry.NdPermission;

import java.util.HashMap;

/**
 * 获取或修改权限设置
 */
public class FriendPermissionRequest extends BaseSessionTask
{

	int					requestId;

	ResponsePacket		response;

	// 用户UIN
	private String		uin;

	// 是否可以加我为好友
	private String		canAdd;

	// 是否可以用账号支付
	private String		canPayPassword;

	// 是否启用账号密码
	private String		canPassword;

	/**
	 * Listeners for this request, rebuilt on every requestPermission call.
	 */
	private CallbackGroup	callbacks;

	/**
	 * Command 10, written into the packet header; sendRequest passes the literal 10 for the URL
	 * lookup.
	 */
	private final short		commandId;

	/**
	 * Request id to PendingRequest, filled by sendRequest and emptied by cancelRequest.
	 */
	private HashMap		pendingRequests	= new HashMap();

	public FriendPermissionRequest()
	{
		commandId = 10;
	}

	private void initCallbacks()
	{
		callbacks = new CallbackGroup();
		callbacks.add(new PermissionProgressForwarder(this));
		callbacks.add(new PermissionErrorForwarder(this));
		callbacks.add(new PermissionCompleteForwarder(this));
	}

	/**
	 * Exceptions are printed and swallowed, so the reply is still processed.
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
			// The value from getServerTime is the result code: 0 parses, 2 clears the login state,
			// and others pass through.
			final int result = this.response.getServerTime();
			switch (result)
			{
				case 0:// '\0'
				{
					Logger.debug(tag, "success request data!", context);
					parsePermission(result);
					break;
				}

				case 2:// '\002'
				{
					Logger.error(tag, "this error code is " + result, context);
					// Code 2 drops the global login flag and session id before notifying.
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

	private int sendRequest()
	{
		PendingRequest pendingRequest = new PendingRequest();
		requestId = RequestManager.getInstance().send(ConfigManager.getInstance().getUrl(10, ConfigKeys.ACCOUNT_SERVER),
				encodeRequest(), pendingRequest, null, callbacks, context);
		pendingRequests.put(Integer.valueOf(requestId), pendingRequest);
		return requestId;
	}

	/**
	 * A field is set on the result only when the reply holds it; unknown values are handled per
	 * field below.
	 */
	private void parsePermission(int returnCode)
	{
		NdPermission permission = new NdPermission();
		String str = response.getString("CanAdd");
		if (str != null)
		{
			// The add-friend object is attached whenever CanAdd is present, but a value other than
			// "0", "1" or "2" leaves setPermission uncalled.
			NdAddFriendPermission addPermission = new NdAddFriendPermission();
			addPermission.setGreeting(uin);
			if (str.equals("0"))
			{
				addPermission.setPermission(0);
			}
			else if (str.equals("1"))
			{
				addPermission.setPermission(1);
			}
			else if (str.equals("2"))
			{
				addPermission.setPermission(2);
			}
			permission.setAddFriendPermission(addPermission);
		}

		// CanPayPassword is attached only for "0" or "1"; any other value leaves it unset on the
		// result.
		str = response.getString("CanPayPassword");
		if (str != null)
		{
			if (str.equals("0"))
			{
				NDCanPayPassword payPassword = new NDCanPayPassword(0);
				permission.setCanPayPassword(payPassword);
			}
			else if (str.equals("1"))
			{
				NDCanPayPassword payPassword = new NDCanPayPassword(1);
				permission.setCanPayPassword(payPassword);
			}
		}

		str = response.getString("CanPassword");
		if (str != null)
		{
			// CanPassword also changes PlatformCore's shared password flag, so a "0" reply
			// disables it there as well as on the returned object.
			if (str.equals("0"))
			{
				permission.setCanPassword(0);
				PlatformCore.getInstance().setPasswordEnabled(false);
			}
			else if (str.equals("1"))
			{
				permission.setCanPassword(1);
				PlatformCore.getInstance().setPasswordEnabled(true);
			}
		}
		notifyResult(response, returnCode, permission);
	}

	private byte[] encodeRequest()
	{
		RequestPacket requestPacket = new RequestPacket((byte) 0, commandId, context);
		return requestPacket.buildPacketWithJson(buildParams());
	}

	/**
	 * Null fields are omitted, so a call with only uin set sends just Uin; a non-null empty string
	 * is still added.
	 */
	private HashMap buildParams()
	{
		Logger.debug("TAG", "Set request parameters!", context);
		RequestParams requestParams = new RequestParams();
		if (uin != null)
		{
			requestParams.addParam("Uin", uin);
		}
		if (canAdd != null)
		{
			requestParams.addParam("CanAdd", canAdd);
		}
		if (canPayPassword != null)
		{
			requestParams.addParam("CanPayPassword", canPayPassword);
		}
		if (canPassword != null)
		{
			requestParams.addParam("CanPassword", canPassword);
		}
		return requestParams;
	}

	/**
	 * A null argument leaves that setting out of the request; returns the request id.
	 */
	public int requestPermission(String uin, String canAdd, String canPayPassword, String canPassword, Context context,
			NdCallbackListener listener)
	{
		this.uin = uin;
		this.canAdd = canAdd;
		this.canPayPassword = canPayPassword;
		this.canPassword = canPassword;
		this.context = context;
		this.listener = listener;
		initCallbacks();
		Logger.debug(tag, "begin request data!", context);
		return sendRequest();
	}
}
