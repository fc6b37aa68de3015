/*
 * Sends one request, built from an empty RequestPacket, through RequestManager and turns the reply
 * into a result for the listener. execute stores the context and listener, registers the progress,
 * completion and error forwarders, and sends. The returned id keys the PendingRequest that
 * receives the reply bytes. checkCallDepth looks up that entry, unregisters the handlers, parses a
 * ResponsePacket and reports its code through notifyResult, using -3 for empty or invalid data.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class RequestTask extends BaseSessionTask {
    private CallbackGroup requestHandler;
    /**
     * Maps a boxed request id to the PendingRequest that receives that request's data.
     */
    private HashMap pendingRequests = new HashMap();
    int requestId;
    ResponsePacket response;
    /**
     * Passed with ConfigKeys.server to getUrl to get the send address; it matches the 40 written
     * into the request packet.
     */
    private final short timeout = (short) 40;

    /**
     * Must run before sendRequest, because send and unregister both use this group.
     */
    private void initHandlers() {
        this.requestHandler = new CallbackGroup();
        this.requestHandler.add(new RequestTaskProgressForwarder(this));
        this.requestHandler.add(new RequestTaskCompletionForwarder(this));
        this.requestHandler.add(new RequestTaskErrorForwarder(this));
    }

    final void checkCallDepth(int resultCode) {
        // The lookup must come before cancelRequest, which removes the entry for requestId. The
        // boxed int key matches the put in sendRequest.
        PendingRequest pendingRequest = (PendingRequest) this.pendingRequests.get(resultCode);
        cancelRequest();
        // Missing or empty reply data reports -3 together with the current response field, which
        // is null if no reply has been parsed yet.
        if (pendingRequest.getData() == null || pendingRequest.getData().length == 0) {
            notifyResult(this.response, -3, null);
            return;
        }
        this.response = new ResponsePacket(pendingRequest.getData());
        if (this.response.isValid()) {
            // The value from getServerTime becomes the reported code. 0 logs success, 2 also
            // clears the global login flag and session id, and any other value is logged as an
            // error.
            resultCode = this.response.getServerTime();
            switch (resultCode) {
                case 0:
                    Logger.info(this.tag, "success request data!", this.context);
                    break;
                case 2:
                    String str = this.tag;
                    Context context = this.context;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("this error code is ").append(resultCode);
                    Logger.error(str, stringBuilder.toString(), context);
                    GlobalConfig.loggedIn = false;
                    GlobalConfig.sessionId = null;
                    break;
                default:
                    str = this.tag;
                    context = this.context;
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("this error code is ").append(resultCode);
                    Logger.error(str, stringBuilder.toString(), context);
                    break;
            }
            notifyResult(this.response, resultCode, null);
            return;
        }
        // A reply that fails isValid is reported as -3, together with the packet that was parsed.
        Logger.error(this.tag, "Invalid data!", this.context);
        notifyResult(this.response, -3, null);
    }

    private void cancelRequest() {
        try {
            RequestManager.getInstance().unregister(this.requestId, this.requestHandler);
            this.pendingRequests.remove(Integer.valueOf(this.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int sendRequest() {
        PendingRequest pendingRequest = new PendingRequest();
        this.requestId = RequestManager.getInstance().send(ConfigManager.getInstance().getUrl(this.timeout, ConfigKeys.server), buildRequestBody(), pendingRequest, null, this.requestHandler, this.context);
        // Keyed by the id that send returns, so the reply can be matched to this pending entry.
        this.pendingRequests.put(this.requestId, pendingRequest);
        return this.requestId;
    }

    private byte[] buildRequestBody() {
        return new RequestPacket((byte) 0, (short) 40, this.context).buildEmptyPacket();
    }

    /**
     * Returns the request id; the outcome reaches the listener through notifyResult.
     */
    public int execute(Context context, NdCallbackListener callback) {
        this.context = context;
        this.listener = callback;
        initHandlers();
        Logger.info(this.tag, "begin request data!", this.context);
        return sendRequest();
    }
}
