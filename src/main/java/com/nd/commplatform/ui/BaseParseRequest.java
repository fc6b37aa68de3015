/*
 * Base for one request and response exchange with a server. execute stores the context and
 * listener, registers complete, progress and error handlers in a CallbackGroup, then sendRequest
 * builds a body from the params that subclasses add in fillParams and sends it through the
 * RequestManager singleton. handleResponse, given a request id, unregisters the handlers, checks
 * the packet, dispatches on its result code and reports through notifyListener. Subclasses shape
 * the exchange by overriding fillParams, parseResult and onResultCode.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseParseRequest {
    /**
     * Maps each request id returned by RequestManager.send to the PendingRequest whose getData
     * later holds that request's response bytes; entries are added in sendRequest and dropped in
     * cancelRequest.
     */
    private HashMap pendingRequests = new HashMap();
    protected byte encryptMode;
    private Context context;
    protected String serviceName;
    protected short serviceId;
    ResponsePacket response;
    private NdCallbackListener listener;
    int requestId;
    private CallbackGroup taskManager;

    private void setupListeners() {
        taskManager = new CallbackGroup();
        taskManager.add(new CompleteHandler(this));
        taskManager.add(new ProgressHandler(this));
        taskManager.add(new ErrorHandler(this));
    }

    /**
     * The PendingRequest is fetched before cancelRequest, because cancelRequest removes it; the
     * handlers are unregistered whatever the outcome.
     */
    void handleResponse(int reqId) {
        PendingRequest pr = (PendingRequest) pendingRequests.get(reqId);
        cancelRequest();
        if (pr.getData() == null || pr.getData().length == 0) {
            notifyListener(response, -3, null);
        } else {
            response = new ResponsePacket(pr.getData());
            if (!response.isValid()) {
                notifyListener(response, -3, null);
            } else {
                // The value from getServerTime acts as the result code: 0 parses a result, 2
                // clears the session, any other code goes to onResultCode, and the listener
                // receives the code itself in every case.
                int serverTime = response.getServerTime();
                Object result = null;
                switch (serverTime) {
                    case 0: {
                        result = parseResult(response);
                        break;
                    }
                    case 2: {
                        resetSession();
                        break;
                    }
                    default: {
                        onResultCode(serverTime);
                    }
                }
                notifyListener(response, serverTime, result);
            }
        }
    }

    private void resetSession() {
        GlobalConfig.loginSuppressed = false;
        GlobalConfig.sessionId = null;
    }

    /**
     * An exception from unregister is printed and swallowed, and the map removal is then skipped
     * because it sits in the same try.
     */
    private void cancelRequest() {
        try {
            RequestManager.getInstance().unregister(requestId, taskManager);
            pendingRequests.remove(requestId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private int sendRequest() {
        PendingRequest requestInfo = new PendingRequest();
        RequestManager manager = RequestManager.getInstance();
        ConfigManager.init();
        requestId = manager.send(
                ConfigManager.getUrl(getServiceId(), getServiceName()),
                buildRequestBody(), requestInfo, null, taskManager,
                context);
        pendingRequests.put(requestId, requestInfo);
        return requestId;
    }

    /**
     * Each call gathers params in a fresh map, so fillParams only adds its own entries before
     * RequestPacket turns them into JSON with this request's encrypt mode and service id.
     */
    private byte[] buildRequestBody() {
        RequestPacket packer = new RequestPacket(getEncryptMode(),
                getServiceId(), context);
        HashMap params = new HashMap();
        fillParams(params);
        return packer.buildPacketWithJson(params);
    }

    private String getServiceName() {
        return serviceName;
    }

    private short getServiceId() {
        return serviceId;
    }

    protected byte getEncryptMode() {
        return encryptMode;
    }

    protected String getJsonString(JSONObject json, String key) {
        if (json != null && !json.isNull(key)) {
            try {
                return json.getString(key);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return null;
    }

    protected void onResultCode(int code) {

    }

    /**
     * The message is the "Result" string of the response JSON, or empty when there is no response
     * or no JSON. Nothing is delivered when the listener is null or cancelled, and the raw code
     * goes through ResultCodeMapper before onResult; the session-invalid notice checks the raw 2.
     */
    protected final void notifyListener(ResponsePacket response, int result,
            Object data) {
        String msg = "";
        if (response != null) {
            JSONObject temp = response.parseJson();
            if (temp != null) {
                msg = temp.optString("Result", "");
            }
        }
        if (listener != null && !listener.isCancelled()) {
            listener.setMessage2(msg);
            listener.onResult(ResultCodeMapper.map(result),
                    data);
            if (result == 2) {
                NdMiscCallbackListener.notifySessionInvalid();
            }
        }
    }

    protected void fillParams(HashMap params) {
    }

    /**
     * Must run first: setupListeners and sendRequest both rely on the context and listener set
     * here. The returned value is the RequestManager request id.
     */
    protected final int execute(Context context, NdCallbackListener listener) {
        this.context = context;
        this.listener = listener;
        setupListeners();
        return sendRequest();
    }

    protected int getJsonInt(JSONObject json, String key) {
        if (json != null && !json.isNull(key)) {
            try {
                return json.getInt(key);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return 0;
    }

    protected Object parseResult(ResponsePacket response2) {
        return null;
    }
}
