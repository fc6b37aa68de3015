/*
 * Asks the server which pay types are allowed for a phone number. start stores the inputs, builds
 * a callback group and sends a JSON packet of type 6. When the reply arrives, checkCallDepth takes
 * the buffered PendingRequest, unregisters the callbacks, parses the response and reports a status
 * through notifyResult. A successful reply also sets the global pay-type state, and status 2
 * clears the global session.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class CanPayTypeRequest extends BaseSessionTask {
    private String phoneNum;
    /**
     * Id returned by RequestManager.send; it keys pendingRequests and is used to unregister.
     */
    int requestId;
    ResponsePacket response;

    /**
     * Maps request id to the PendingRequest that collects the reply bytes.
     */
    private HashMap pendingRequests = new HashMap();

    private CallbackGroup listeners;

    /**
     * Must run before sendRequest, because send takes this group to route progress, completion and
     * errors back to this object.
     */
    private void registerListeners() {
        listeners = new CallbackGroup();
        listeners.add(new ProgressPrimaryHolderProxy(this));
        listeners.add(new BaCompleteForwarder(this));
        listeners.add(new BaErrorForwarder(this));
    }

    /**
     * Failures while unregistering are only printed, so result handling still goes on.
     */
    private void cancelRequest() {
        try {
            RequestManager.getInstance().unregister(this.requestId, listeners);
            pendingRequests.remove(Integer.valueOf(this.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregistering happens before parsing, so every path below runs with the callbacks already
     * removed.
     */
    final void checkCallDepth(int sessionId) {
        PendingRequest pendingRequest = (PendingRequest) this.pendingRequests
                .get(sessionId);

        cancelRequest();

        // A missing or empty body is reported as -3 with no data, as is a body that fails isValid.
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
            // The value from getServerTime is used as the reply status code.
            int nStatus = this.response.getServerTime();
            switch (nStatus) {
            case 0:
                Logger.debug(this.tag, "success request data!", this.context);

                String strCanPayType = this.response.getString("CanPayType");

                // An absent or blank CanPayType defaults to "0", so the result is Integer 0 rather
                // than null.
                if ((strCanPayType == null)
                        || (strCanPayType.trim().equals("".trim())))
                    strCanPayType = "0";

                GlobalConfig.payTypeState = 1;
                notifyResult(this.response, nStatus, Integer.valueOf(strCanPayType));

                break;
            case 2:
                Logger.error(this.tag, "this error code is " + nStatus, this.context);
                
                // Status 2 clears the global session flag and id before the caller is told.
                GlobalConfig.sessionValid = false;
                GlobalConfig.sessionId = null;
                
                notifyResult(this.response, nStatus, null);
                
                break;

            default:
                Logger.error(this.tag, "this error code is " + nStatus, this.context);

                notifyResult(this.response, nStatus, null);
            }
        }
    }

    private int sendRequest() {
        PendingRequest pendingRequest = new PendingRequest();
        RequestManager requestManager = RequestManager.getInstance();
        ConfigManager.getInstance();
        // Sends to the URL configured for request type 6, with the body from buildBody.
        this.requestId = requestManager.send(ConfigManager.getUrl(6, ConfigKeys.defaultKey), buildBody(), pendingRequest, null, this.listeners, this.context);

        // The id is autoboxed to Integer, matching the key used in lookup and removal.
        this.pendingRequests.put(this.requestId, pendingRequest);
        return this.requestId;
    }

    private byte[] buildBody() {
        RequestPacket requestPacket = new RequestPacket((byte) 0, (short) 6,
                this.context);

        HashMap params = buildParams();

        return requestPacket.buildPacketWithJson(params);
    }

    private HashMap buildParams() {
        Logger.debug("TAG", "Set request parameters!", this.context);
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("PhoneNum", this.phoneNum);

        return requestParams;
    }

    /**
     * Returns the request id, so the caller can match later callbacks to this request.
     */
    public int start(String phone, Context ctx, NdCallbackListener callback) {
        this.phoneNum = phone;
        this.context = ctx;
        this.listener = callback;
        registerListeners();
        Logger.debug(this.tag, "begin request data!", this.context);

        return sendRequest();
    }
}
