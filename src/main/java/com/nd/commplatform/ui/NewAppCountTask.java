/*
 * Requests the count of new apps since a given time. requestNewAppCount stores the time, context
 * and listener, builds the three forwarders, and sendRequest posts a JSON packet with request code
 * 54 and keeps its PendingRequest by request id. When the response arrives, checkCallDepth
 * unregisters and drops that entry, parses the packet and reports an error code or a parsed
 * NdNewAppCount through notifyResult.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppCount;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAppCountTask extends BaseSessionTask {

    private String lastTime;
    private final short requestCode;
    private ListenerGroup callbacks;
    /**
     * Maps each request id to the PendingRequest whose data holds the response bytes.
     */
    private HashMap pending;
    int requestId;
    ResponsePacket response;

    public NewAppCountTask() {
        this.pending = new HashMap();
        this.requestCode = 54;
    }

    /**
     * Rebuilt on every request, so each request gets its own forwarder group.
     */
    private void registerCallbacks() {
        this.callbacks = new ListenerGroup();
        this.callbacks.add(new NewAppCountProgressForwarder(this));
        this.callbacks.add(new NewAppCountCompletionForwarder(this));
        this.callbacks.add(new NewAppCountErrorForwarder(this));
    }

    private void cancelRequest() {
        RequestManager manager;
        try {
            manager = RequestManager.getInstance();
            // Failures here are printed and swallowed, so the caller still goes on to read the
            // response.
            manager.unregister(this.requestId, this.callbacks);
            this.pending.remove(Integer.valueOf(this.requestId));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    final void checkCallDepth(int requestId) {
        // The entry is read before cancelRequest removes it from the map.
        PendingRequest pending = (PendingRequest) this.pending.get(requestId);
        cancelRequest();

        byte[] data = pending.getData();
        // Missing or empty bytes, and a packet that fails isValid, both report -3 with no result.
        if ((data == null) || (data.length == 0)) {
            notifyResult(this.response, -3, null);
        } else {
            int code;
            this.response = new ResponsePacket(pending.getData());
            if (!this.response.isValid()) {
                Logger.error(tag, "Invalid data!", context);
                notifyResult(this.response, -3, null);
            } else {
                // The value read here picks the outcome: 0 parses the body, and any other value is
                // logged and passed on unchanged with a null result.
                code = this.response.getServerTime();
                switch (code) {
                    case 0:
                        Logger.debug(tag, "success request data!", context);
                        this.onSuccess(code);
                        break;
                    case 2:
                        Logger.error(tag, "this error code is " + code, context);
                        notifyResult(this.response, code, null);
                        break;
                    default:
                        Logger.error(tag, "this error code is " + code, context);
                        notifyResult(this.response, code, null);
                }
            }
        }
    }

    private int sendRequest() {
        PendingRequest pending = new PendingRequest();
        RequestManager manager = RequestManager.getInstance();
        ConfigManager.init();
        this.requestId = manager.send(ConfigManager.getUrl(this.requestCode, ConfigKeys.DEFAULT),
                encodeRequest(), pending, null, this.callbacks, this.context);
        // Keyed by the id the manager returned, which checkCallDepth later uses to find the
        // response.
        this.pending.put(Integer.valueOf(this.requestId), pending);
        return this.requestId;
    }

    private void onSuccess(int code) {
        NdNewAppCount result = new NdNewAppCount();
        JSONObject json = this.response.parseJson();
        try {
            // Reads ProductNum.CurrentTime into the app id and ProductNum.NewProductNum into the
            // count; a missing key is printed and the partly filled result is still sent with the
            // success code.
            JSONObject jsonObj = json.getJSONObject("ProductNum");
            result.setAppId(jsonObj.getString("CurrentTime"));
            result.setCount(jsonObj.getInt("NewProductNum"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        this.notifyResult(this.response, code, result);
    }

    private byte[] encodeRequest() {
        RequestPacket encoder = new RequestPacket((byte) 0,
                this.requestCode, context);
        HashMap params = buildParams();
        return encoder.buildPacketWithJson(params);
    }

    private HashMap buildParams() {
        Logger.debug("TAG", "Set request parameters!", context);
        RequestParams params = new RequestParams();
        params.addParam("LastTime", this.lastTime);
        return params;
    }

    public int requestNewAppCount(String lastTime, Context context,
            NdCallbackListener listener) {
        this.lastTime = lastTime;
        this.context = context;
        this.listener = listener;
        registerCallbacks();
        Logger.debug(this.tag, "begin request data!", context);
        return sendRequest();
    }
}
