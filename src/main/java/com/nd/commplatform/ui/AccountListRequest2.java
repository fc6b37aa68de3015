/*
 * Fetches the list of accounts stored for this device from the server. It passes the
 * comma-separated result both to SearchHistory and to the caller's listener. requestAccountList
 * reads a session token through AccountHelper; if there is none it reports code 7 at once.
 * Otherwise it builds the forwarder chain, encodes the device id and token as a JSON packet for
 * service code 92, and sends it through RequestManager. When the reply arrives, checkCallDepth
 * looks up the stored PendingRequest, unregisters it, parses the bytes into a ResponsePacket and
 * branches on its status code.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;

public class AccountListRequest2 extends BaseSessionTask {
    private ListenerGroup taskChain;
    /**
     * Maps the id returned by RequestManager.send to the PendingRequest that will hold the reply
     * bytes; cancelRequest removes the entry again.
     */
    private HashMap pendingRequests;
    /**
     * Id of the most recent send; cancelRequest unregisters by this field, not by the argument
     * passed to checkCallDepth.
     */
    int requestId;
    private AccountHelper accountHelper;
    ResponsePacket response;// response of current request
    private boolean firstRequest;
    private String sessionToken;
    private short serviceCode;

    public AccountListRequest2() {
        super();
        pendingRequests = new HashMap();
        firstRequest = true;
        sessionToken = null;
        // Code 92 picks the URL from ConfigManager in sendRequest and goes into the packet header
        // in buildRequestBody.
        serviceCode = 92;
    }

    /**
     * Each forwarder wraps this task; the same chain object is given to RequestManager.send and
     * later to unregister, so it must exist before sendRequest runs.
     */
    private void setupTaskChain() {
        taskChain = new ListenerGroup();
        taskChain.add(new AccountList2ProgressForwarder(this));
        taskChain.add(new AccountList2CompletionForwarder(this));
        taskChain.add(new AccountList2ErrorForwarder(this));
    }

    /**
     * A null or empty field gives an empty list, which still replaces the history and is reported
     * with code 0; "a,b" gives ["a","b"], and split drops trailing empties, so "a,b," also gives
     * two entries.
     */
    private void handleAccountList() {
        String accountListStr = response.getString(DateParser.decodeString("BE9C9C908A918BB3968C8B"));
        ArrayList accountList = new ArrayList();
        if (!TextUtils.isEmpty(accountListStr)) {
            String[] array = accountListStr.split(",");
            for (int i = 0; i < array.length; i++) {
                accountList.add(array[i]);
            }
        }
        SearchHistory.setHistory(accountList);
        notifyResult(response, 0, accountList);
    }

    /**
     * Unregistering happens before the data check, so the empty-data and invalid-packet paths
     * (both reported as -3) also leave nothing registered.
     */
    final void checkCallDepth(int requestId) {
        PendingRequest request = (PendingRequest) pendingRequests.get(requestId);
        cancelRequest();
        if (request.getData() == null || request.getData().length == 0) {
            notifyResult(response, -3, null);
            return;
        }
        response = new ResponsePacket(request.getData());
        if (!response.isValid()) {
            Logger.warn(tag, "Invalid data!", context);
            notifyResult(response, -3, null);
            return;
        }
        
        int ret = response.getServerTime();
        Log.d("accountlist code is", String.valueOf(ret));

        // Status 0 parses the list; 2 clears the global login flag and session id before
        // reporting; any other code is logged and passed through unchanged.
        switch (ret) {
            case 0:
                handleAccountList();
                break;
            case 2:
                GlobalConfig.loggedIn = false;
                GlobalConfig.sessionId = null;
                notifyResult(response, ret, null);
                break;
            default:
                Logger.warn(tag, "this error code is " + ret, context);
                notifyResult(response, ret, null);
        }
    }

    /**
     * Exceptions are only printed, so a failed unregister does not stop the reply from being
     * processed.
     */
    private void cancelRequest() {
        try {
            RequestManager.getInstance().unregister(requestId, taskChain);
            pendingRequests.remove(Integer.valueOf(requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ConfigManager.init runs before getUrl; the PendingRequest is stored under the returned id so
     * checkCallDepth can find its data.
     */
    private int sendRequest() {
        PendingRequest request = new PendingRequest();
        RequestManager requestManager = RequestManager.getInstance();
        ConfigManager.init();
        int reqId = requestManager.send(ConfigManager.getUrl(serviceCode,
                ConfigKeys.DEFAULT), buildRequestBody(), request, null, taskChain,
                context);
        pendingRequests.put(reqId, request);
        requestId = reqId;
        return reqId;
    }

    private byte[] buildRequestBody() {
        RequestPacket encoder = new RequestPacket((byte) 0, serviceCode, context);
        HashMap fieldMap = buildParams();
        return encoder.buildPacketWithJson(fieldMap);
    }

    private HashMap buildParams() {
        Logger.info("TAG", "Set request parameters!", context);
        RequestParams params = new RequestParams();
        params.put(DateParser.decodeString("B6B2ACB6"), AccountHelper.getDeviceId(context));
        params.put(DateParser.decodeString("B6B2BAB6"), sessionToken);
        return params;
    }

    /**
     * On a first call the response field has not been assigned yet, so the code-7 result is sent
     * with a null packet.
     */
    public void requestAccountList(Context context, NdCallbackListener listener) {//获取历史登录账号
        accountHelper = new AccountHelper();
        sessionToken = accountHelper.getSessionToken(context);
        if (sessionToken == null) {
            this.context = context;
            this.listener = listener;
            notifyResult(response, 7, null);
        } else {
            this.context = context;
            this.listener = listener;
            setupTaskChain();
            Logger.info(tag, "begin request data!", context);
            sendRequest();
        }
    }
}
