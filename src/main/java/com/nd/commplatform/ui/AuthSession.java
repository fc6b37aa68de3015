/*
 * Sends a pay-for-another request of type 106 as a packet built from the request's JSON, and
 * reports the parsed reply to the listener given to requestPay. requestPay stores the request,
 * context and listener, builds the callback group and calls sendRequest. sendRequest registers a
 * PendingRequest under the id that RequestManager returns. When the reply arrives, checkCallDepth
 * looks up the pending entry by key and unregisters the callbacks. It then parses the bytes into a
 * ResponsePacket, whose status selects success, session reset or plain error.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPayByAnotherRequestResultInfo;
import com.nd.commplatform.entry.NdPayForAnotherRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;

public class AuthSession extends BaseSessionTask {
    
    int requestId;
    ResponsePacket response;
    private CallbackGroup requestCallbacks;
    private NdPayForAnotherRequest request;
    /**
     * The request type is used both in the packet header and to look up the request URL.
     */
    private short requestType = 106;
    /**
     * Maps a request id to its PendingRequest: sendRequest adds entries and cancelRequest removes
     * them, with int keys autoboxed to Integer.
     */
    private HashMap pendingRequests = new HashMap();
    
    /**
     * Holds the progress, completion and error forwarders, and the same group object is passed to
     * both send and unregister.
     */
    private void initCallbacks() {
        requestCallbacks = new CallbackGroup();
        requestCallbacks.add(new AuthSessionProgressForwarder(this));
        requestCallbacks.add(new AuthSessionCompletionForwarder(this));
        requestCallbacks.add(new AuthSessionErrorForwarder(this));
    }
    
    private void cancelRequest() {
        try {
            RequestManager.getInstance().unregister(requestId, requestCallbacks);
            pendingRequests.remove(requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    final void checkCallDepth(int key) {
        PendingRequest pending = (PendingRequest) pendingRequests.get(key);
        // The pending entry is read before cancelRequest removes it from the map, so its data is
        // still reachable below.
        cancelRequest();
        if (pending.getData() != null && pending.getData().length != 0) {
            response = new ResponsePacket(pending.getData());
            if (!response.isValid()) {
                Logger.error(tag, "Invalid data!", context);
                notifyResult(response, -3, null);
            } else {
                // The value from getServerTime is used as the status code: 0 is success, 2 clears
                // the global session, and any other value is passed through to the listener.
                int code = response.getServerTime();
                switch (code) {
                case 0: // '\0'
                    Logger.info(tag, "success request data!", context);
                    handleSuccess(code);
                    break;

                case 2: // '\002'
                    Logger.error(tag, "this error code is " + code, context);
                    // Before code 2 is reported, the global session is marked invalid and its id
                    // is cleared.
                    GlobalConfig.sessionValid = false;
                    GlobalConfig.sessionId = null;
                    notifyResult(response, code, null);
                    break;

                default:
                    Logger.error(tag, "this error code is " + code, context);
                    notifyResult(response, code, null);
                    break;
                }
            }
        } else {
            // Missing or empty reply data is reported as -3, the same code used for an invalid
            // packet.
            notifyResult(response, -3, null);
        }
    }
    
    private int sendRequest() {
        PendingRequest pending = new PendingRequest();
        RequestManager manager = RequestManager.getInstance();
        // Init runs on every send, before the URL for requestType is looked up.
        ConfigManager.init();
        requestId = manager.send(ConfigManager.getUrl(requestType, ConfigKeys.requestKey), buildRequestBody(), pending, null, requestCallbacks, context);
        pendingRequests.put(requestId, pending);
        return requestId;
    }
    
    private void handleSuccess(int processCode) {
        NdPayByAnotherRequestResultInfo info = null;
        
        try {
            info = new NdPayByAnotherRequestResultInfo(response.parseJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If JSON parsing fails, info stays null and the listener still gets the success code.
        notifyResult(response, processCode, info);
    }
    
    private byte[] buildRequestBody() {
        RequestPacket packet = new RequestPacket((byte) 2, requestType, context);
        // 请求包内容
        byte[] packetBody = (byte[]) null;
        try {
            packetBody = request.toJson().toString().getBytes("utf-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        
        // When serialization failed, a one-byte body is used instead of null, so
        // buildPacketWithBody always receives an array.
        if (packetBody == null) {
            packetBody = new byte[1];
        }
        return packet.buildPacketWithBody(packetBody);
    }
    
    public int requestPay(NdPayForAnotherRequest request, Context context, NdCallbackListener listener) {
        this.request = request;
        this.context = context;
        this.listener = listener;
        
        initCallbacks();
        Logger.info(tag, "begin request data!", context);
        // Returns the request id that RequestManager assigned, which is also stored in requestId
        // for cancelRequest.
        return sendRequest();
    }
}
