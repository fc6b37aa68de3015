/*
 * Sends a pay-password check to the server and records the result in GlobalConfig. startCheck
 * stores the password, context and listener, builds the callback group, then sends. sendRequest
 * keeps a PendingRequest under the returned id. checkCallDepth later takes that id, unregisters
 * the callbacks, parses the reply and reports a code to the listener through notifyResult.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class PayPasswordCheckTask extends BaseSessionTask {

    private String password;
    private CallbackGroup callbacks;
    /**
     * Maps request ids, boxed to Integer, to the PendingRequest that gathers each reply.
     */
    private HashMap pendingRequests = new HashMap();
    int requestId;
    ResponsePacket response;

    /**
     * Must run before sendRequest, which hands this group to RequestManager.send; startCheck keeps
     * that order.
     */
    private void initCallbacks() {
        callbacks = new CallbackGroup();
        callbacks.add(new PasswordCheckStartListener(this));
        callbacks.add(new PasswordCheckErrorListener(this));
        callbacks.add(new PasswordCheckTimeoutListener(this));
    }

    /**
     * Reads from the parsed response, so it is called only after a valid reply has been stored in
     * response.
     */
    private void applyConfig() {
        GlobalConfig.needCheckPayPassword = response.getString("NeedCheckPayPassword");
    }

    /**
     * id must be one stored by sendRequest. Its entry is read before cancelPending, because
     * cancelPending removes the entry stored under requestId.
     */
    final void checkCallDepth(int id) {
        final PendingRequest pending = (PendingRequest) pendingRequests
                .get(id);

        cancelPending();

        // Null or empty reply data is reported as -3 without any parsing.
        if (pending.getData() == null || pending.getData().length == 0) {
            notifyResult(response, -3, null);
            return;
        }

        this.response = new ResponsePacket(pending.getData());
        if (!response.isValid()) {
            Logger.error(tag, "Invalid data!", context);
            notifyResult(response, -3, null);
            return;
        }

        // Only 0 stores the config flag, and 2 also drops the cached session. Every code, 0
        // included, reaches the listener at the end.
        final int code = response.getServerTime();
        switch (code) {
            case 0: {
                Logger.info(tag, "success request data!", context);
                applyConfig();
                break;
            }
            case 2: {
                // drops the cached session
                Logger.error(tag, "this error code is " + code, context);
                GlobalConfig.sessionValid = false;
                GlobalConfig.sessionId = null;
                break;
            }
            default: {
                Logger.error(tag, "this error code is " + code, context);
                break;
            }
        }
        notifyResult(response, code, null);
    }

    /**
     * Exceptions are printed, not thrown, so a failed unregister does not stop the reply from
     * being handled.
     */
    private void cancelPending() {
        try {
            RequestManager.getInstance().unregister(this.requestId, callbacks);
            pendingRequests.remove(requestId);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    private int sendRequest() {
        final PendingRequest pending = new PendingRequest();
        final RequestManager  requestManager = RequestManager.getInstance();
        // init runs before getUrl builds the address used for request 101.
        ConfigManager.init();
        this.requestId = requestManager.send(ConfigManager.getUrl(
                101, ConfigKeys.serverAddress),
                buildRequestBody(), pending, null, this.callbacks, this.context);
        this.pendingRequests.put(this.requestId, pending);
        return this.requestId;
    }

    private byte[] buildRequestBody() {
        RequestPacket request = new RequestPacket((byte) 2,
                (short) 101, this.context);
        return request.buildPacketWithJson(buildParams());
    }

    private HashMap buildParams() {
        Logger.info("TAG", "Set request parameters!", this.context);
        RequestParams params = new RequestParams();
        params.addParam("PayPassword", this.password);
        return params;
    }

    public int startCheck(String payPassword, Context cxt, NdCallbackListener ndListener) {
        this.password = payPassword;
        this.context = cxt;
        this.listener = ndListener;
        initCallbacks();
        Logger.info(tag, "begin request data!", this.context);
        return sendRequest();
    }
}
