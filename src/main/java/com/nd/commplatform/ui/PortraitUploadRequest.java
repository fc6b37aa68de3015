/*
 * Uploads a new portrait image to the account server and, on success, caches scaled copies
 * locally. requestPortraitUpload stores the raw bytes, context and listener, and sendRequest
 * encodes the bytes into the PhotoData parameter. When the reply returns through checkCallDepth
 * with code 0, onPhotoUploaded stores the server's CheckSum globally. It then decodes the same
 * bytes into a Bitmap, saves scaled icons under that checksum and reports the saved file name to
 * the listener. Code 2 clears the global login state.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * 上传用户头像
 */
public class PortraitUploadRequest extends BaseSessionTask
{

	/** 要上传的头像数据的字节数组 */
	private byte[]			photoData;

	private CallbackGroup	callbacks;

	/**
	 * Command 12 for the packet header; sendRequest passes the literal 12 for the URL lookup.
	 */
	private final short		commandId;

	/**
	 * Request id to PendingRequest, filled by sendRequest and emptied by cancelRequest.
	 */
	private HashMap			pendingRequests	= new HashMap();

	int						requestId;

	ResponsePacket			response;

	public PortraitUploadRequest()
	{
		commandId = (short) 12;
	}

	/**
	 * 上传成功则将数据加入到缓存中
	 */
	private String uploadPortrait(String checksum)
	{
		// decodeByteArray yields null when the bytes are not a decodable image, and that null is
		// passed on to saveScaledIcons.
		Bitmap bmp = BitmapFactory.decodeByteArray(photoData, 0, photoData.length);

		AppIconCache iconCache = AppIconCache.getInstance();
		// The directory is set on the shared cache instance immediately before saving.
		iconCache.setDirectory("portrait");
		// Icons are keyed by the logged-in user's uin and the server checksum; the returned name
		// becomes the listener's result.
		return iconCache.saveScaledIcons(GlobalConfig.loginUin, checksum, bmp);
	}

	private void initCallbacks()
	{
		callbacks = new CallbackGroup();
		callbacks.add(new PhotoProgressForwarder(this));
		callbacks.add(new PhotoCompleteForwarder(this));
		callbacks.add(new PhotoErrorForwarder(this));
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
			// 0 caches the photo, 2 clears the login state, and other codes pass through.
			final int result = this.response.getServerTime();
			switch (result)
			{
				case 0:// '\0'
				{
					Logger.debug(tag, "success request data!", context);
					onPhotoUploaded(result);
					break;
				}

				case 2:// '\002'
				{
					Logger.error(tag, "this error code is " + result, context);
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
		requestId = RequestManager.getInstance().send(ConfigManager.getInstance().getUrl(12, ConfigKeys.ACCOUNT_SERVER),
				encodeRequest(), pendingRequest, null, callbacks, context);
		pendingRequests.put(Integer.valueOf(requestId), pendingRequest);
		return requestId;
	}

	/**
	 * The checksum is stored in GlobalConfig before caching, so it is already set even if saving
	 * the icons throws.
	 */
	private void onPhotoUploaded(int server_time)
	{
		final String checksum = response.getString("CheckSum");
		GlobalConfig.portraitCheckSum = checksum;
		String file_name = uploadPortrait(checksum);
		notifyResult(response, server_time, file_name);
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
		// With a null or empty array no PhotoData is sent, leaving the request without parameters;
		// otherwise CodecUtil encodes the bytes into a string.
		if (photoData != null && photoData.length > 0)
		{
			requestParams.addParam("PhotoData", new String(CodecUtil.encode(photoData)));
		}
		return requestParams;
	}

	/**
	 * 提出修改用户头像的请求
	 * 
	 * @param photoData
	 *            用户头像数据
	 * @param context
	 * @param listener
	 * @return 请求编号
	 */
	public int requestPortraitUpload(byte[] photoData, Context context, NdCallbackListener listener)
	{
		// The same array is read again by onPhotoUploaded, so changing it before the reply arrives
		// changes what is cached.
		this.photoData = photoData;
		this.context = context;
		this.listener = listener;
		initCallbacks();
		Logger.debug(tag, "begin request data!", context);
		return sendRequest();
	}

}
