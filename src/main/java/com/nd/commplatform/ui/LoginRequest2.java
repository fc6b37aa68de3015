/*
 * Sends a login request of type 17 carrying the device IMSI and a phone number encrypted with
 * triple DES under the global key. start stores the inputs, builds the callback group and sends.
 * When the reply arrives, checkCallDepth reads the buffered data, unregisters the callbacks and
 * reports a status through notifyResult. Status 1002 saves the public key from the reply and sends
 * the request again, but only once for each instance.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class LoginRequest2 extends BaseSessionTask{
	/**
	 * Input phone number as given to start; it is encrypted again in getPhoneNum before sending.
	 */
	private String encryptedPhone;

	int requestId;

	ResponsePacket response;
	private HashMap pendingRequests = new HashMap();

	private CallbackGroup listeners;

	/**
	 * Limits the public-key refresh and resend to a single attempt.
	 */
	private boolean retryAllowed = true;

	private void registerListeners() {
		listeners = new CallbackGroup();
		listeners.add(new SecondaryProgressForwarderHolder(this));
		listeners.add(new LoginCompleteForwarder(this));
		listeners.add(new LoginErrorForwarder(this));
	}

	/**
	 * The new key is saved before the resend, so the second request is built with it.
	 */
	private void refreshPublicKey() {
		Logger.error("Login", "Public key is invalid!", this.context);

		String strPubKey = this.response.getString("PubKey");

		DateParser.savePublicKey(this.context, strPubKey);

		sendRequest();
	}

	/**
	 * The buffered request is fetched before cancelRequest removes it from the map.
	 */
	final void checkCallDepth(int id) {
		PendingRequest pendingRequest = (PendingRequest) this.pendingRequests
				.get(id);

		cancelRequest();

		// Null or empty data is reported as -3, the same code used for a reply that fails isValid.
		if ((pendingRequest.getData() == null)
				|| (pendingRequest.getData().length == 0)) {

			notifyResult(this.response, -3, null);
			return;
		}

		this.response = new ResponsePacket(pendingRequest.getData());
		if (!(this.response.isValid())) {
			Logger.error(this.tag, "Invalid data!", this.context);
			notifyResult(this.response, -3, null);
		} else {
			// The getServerTime value is used as the reply status code.
			int nStatus = this.response.getServerTime();
			switch (nStatus) {
			case 0:
				Logger.debug(this.tag, "success request data!", this.context);

				notifyResult(this.response, nStatus, null);

				break;
			case 2:
				Logger.error(this.tag, "this error code is " + nStatus, this.context);
                
				// Status 2 clears only the global session id here, not the session-valid flag.
				GlobalConfig.sessionId = null;
                
				notifyResult(this.response, nStatus, null);
                
				break;

			case 1002:
				// First 1002: resend with the refreshed key and report nothing yet. A second 1002
				// on the same instance is passed to the caller.
				if (this.retryAllowed) {
					refreshPublicKey();
					this.retryAllowed = false;
				} else {
					notifyResult(this.response, nStatus, null);
				}

				break;
			// 17001 and 17002 are reported as-is, without the error log of the default branch.
			case 17001:
				notifyResult(this.response, nStatus, null);
				break;
			case 17002:
				notifyResult(this.response, nStatus, null);
				break;
			default:
				Logger.error(this.tag, "this error code is " + nStatus, this.context);
				notifyResult(this.response, nStatus, null);
			}
		}
	}

	private void cancelRequest() {
		try {
			RequestManager.getInstance().unregister(this.requestId, listeners);

			this.pendingRequests.remove(Integer.valueOf(this.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private int sendRequest() {
		PendingRequest pendingRequest = new PendingRequest();

		RequestManager requestManager = RequestManager.getInstance();

		ConfigManager.getInstance();

		// Sends to the URL configured for request type 17.
		this.requestId = requestManager.send(ConfigManager.getUrl(17, ConfigKeys.defaultKey), buildBody(), pendingRequest, null, listeners, this.context);

		this.pendingRequests.put(this.requestId, pendingRequest);
		return this.requestId;
	}

	private byte[] buildBody() {
		RequestPacket requestPacket = new RequestPacket((byte) 0, (short) 17,
				this.context);

		HashMap params = buildParams();

		return requestPacket.buildPacketWithJson(params);
	}

	private HashMap buildParams() {
		Logger.debug("TAG", "Set request parameters!", this.context);

		RequestParams requestParams = new RequestParams();

		// The IMSI is read from the device on every build, including the resend after a key
		// refresh.
		requestParams.addParam("IMSI", DeviceInfo.getImsi(this.context));

		requestParams.addParam("PhoneNum", getPhoneNum());

		return requestParams;
	}

	/**
	 * Returns the hex or text form from ByteConverter of the triple-DES result; any cipher error
	 * is printed, and null is returned and sent as the phone number.
	 */
	private String getPhoneNum() {
		byte[] keyData = ByteConverter.toBytes(GlobalConfig.desKey);

		TripleDesCipher tddc = new TripleDesCipher(keyData);
		String phoneNum;
		try {
			phoneNum = ByteConverter.toText(tddc.encryptString(this.encryptedPhone));

			return phoneNum;
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void start(String phoneNum, Context ctx,
			NdCallbackListener callback) {
		this.context = ctx;
		this.listener = callback;
		this.encryptedPhone = phoneNum;
		registerListeners();
		Logger.debug(this.tag, "begin request data!", this.context);
		sendRequest();
	}
}
