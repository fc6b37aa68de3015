/*
 * Requests page info from the service with code 19 and turns the reply into a ResPageInfo for the
 * caller's listener. requestPageInfo records the info type, id, context and listener, builds a
 * CallbackGroup of three forwarders holding this request, then sendRequest builds a JSON packet
 * and hands it to RequestManager, keeping the PendingRequest under its id. checkCallDepth takes a
 * finished request id, unregisters and drops it, validates the reply and either parses it or
 * reports its code; empty or invalid replies report -3.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.ResPageInfo;

import java.util.HashMap;

public class PageInfoRequest extends BaseSessionTask {
    /**
     * Id returned by the most recent send; cancelRequest unregisters and removes by this field,
     * not by any id passed in.
     */
    int requestId;
    ResponsePacket response;
    private CallbackGroup requestCallback;
    private String infoId;
    /**
     * Maps Integer request ids to PendingRequest; put autoboxes the int key, so the
     * Integer.valueOf lookups find it.
     */
    private HashMap pendingRequests;
    private final short serviceCode;
    private int infoType;

    public PageInfoRequest() {
        pendingRequests = new HashMap();
        // The same service code selects the URL from ConfigManager and goes into the request
        // packet header.
        serviceCode = 19;
        infoType = 1;
    }

    private void registerHandlers() {
        requestCallback = new CallbackGroup();
        requestCallback.add(new PageInfoProgressForwarder(this));
        requestCallback.add(new PageInfoCompletionForwarder(this));
        requestCallback.add(new PageInfoErrorForwarder(this));
    }

    private void cancelRequest() {
        try {
            RequestManager.getInstance().unregister(requestId, requestCallback);
            pendingRequests.remove(Integer.valueOf(requestId));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    final void checkCallDepth(int requestId) {
        PageInfoRequest owner = PageInfoRequest.this;
        PendingRequest request = (PendingRequest) pendingRequests.get(Integer.valueOf(requestId));
        owner.cancelRequest();
        // A null or zero-length body is reported as -3 with no parsed data.
        if (request.getData() == null || request.getData().length == 0) {
            owner.notifyResult(owner.response, -3, null);
            return;
        }
        owner.response = new ResponsePacket(request.getData());
        if (!owner.response.isValid()) {
            Logger.error(tag, "Invalid data!", context);
            owner.notifyResult(owner.response, -3, null);
            return;
        }
        // The value read by getServerTime is used as the status code: 0 parses the reply, 2 also
        // clears login state, anything else is passed on unchanged with no data.
        int statusCode = owner.response.getServerTime();
        switch (statusCode) {
            case 0:
                Logger.info(tag, "success request data!", context);
                owner.parseResponse(statusCode);
                return;
            case 2:
                // The session is no longer valid: drop the login state
                Logger.error(tag, "this error code is " + statusCode, context);
                GlobalConfig.loggedIn = false;
                GlobalConfig.sessionId = null;
                owner.notifyResult(owner.response, statusCode, null);
                return;
            default:
                Logger.error(tag, "this error code is " + statusCode, context);
                owner.notifyResult(owner.response, statusCode, null);
                return;
        }
    }

    private int sendRequest() {
        PendingRequest pending = new PendingRequest();
        RequestManager manager = RequestManager.getInstance();
        ConfigManager.init();
        String httpUrl = ConfigManager.getUrl(serviceCode, ConfigKeys.serviceKey);
        byte[] requestData = buildRequestBody();
        requestId = manager.send(httpUrl, requestData, pending, null, requestCallback, context);
        pendingRequests.put(requestId, pending);

        return requestId;
    }

    private void parseResponse(int statusCode) {
        ResPageInfo pageInfo = new ResPageInfo();
        pageInfo.setAppInfo(response.getString("AppInfo"));
        pageInfo.setAppUrl(response.getString("AppUrl"));
        pageInfo.setDateTime(response.getString("DateTime"));
        notifyResult(response, statusCode, pageInfo);
    }

    private byte[] buildRequestBody() {
        RequestPacket packet = new RequestPacket((byte) 0, serviceCode, context);
        return packet.buildPacketWithJson(buildRequestParams());
    }

    private HashMap buildRequestParams() {
        Logger.info("TAG", "Set request parameters!", context);
        RequestParams params = new RequestParams();
        params.put("Platform", "8");
        params.put("OsVersion", DateParser.getOsVersion());
        params.put("AppIdentifier", context.getPackageName());
        params.put("AppVersion", String.valueOf(DateParser.getAppVersionCode(context)));
        // For example requestPageInfo(3, "abc", ...) sends InfoType "3" and InfoId "abc".
        params.put("InfoType", String.valueOf(infoType));
        params.put("InfoId", infoId);
        return params;
    }

    public int requestPageInfo(int infotyp, String infoid, Context context, NdCallbackListener listener) {
        infoType = infotyp;
        infoId = infoid;
        // Context and listener must be set before sendRequest, because the request body reads the
        // package name and version code from this context.
        this.context = context;
        this.listener = listener;
        registerHandlers();
        Logger.info(tag, "begin request data!", context);
        return sendRequest();
    }
}
