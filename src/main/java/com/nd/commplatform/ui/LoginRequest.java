/*
 * Logs a user in with name and password and records the session globally. login stores the
 * credentials, context and listener, builds the forwarder chain, and sends a JSON packet for
 * service code 91 through RequestManager. It returns the request id right away. The reply goes to
 * checkCallDepth, which unregisters the request, validates the packet and branches on its status.
 * On status 0, handleLoginResult copies the account fields into GlobalConfig and AccountStore,
 * adds the account to SearchHistory and reruns AppContextInit. A non-empty uin then starts
 * UserInfoManager before the listener is told the result.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class LoginRequest extends BaseSessionTask {
    private ListenerGroup taskChain;
    /**
     * Holds the PendingRequest for each id returned by send until checkCallDepth removes it.
     */
    private HashMap pendingRequests;
    private String userName;
    private String password;
    /**
     * Set by sendRequest; cancelRequest unregisters by this value.
     */
    int requestId;
    private final short serviceCode;
    /**
     * Becomes true when the reply's IsOwner is "1" and is never set back to false on this
     * instance.
     */
    private boolean isOwner;
    ResponsePacket response;

    public LoginRequest() {
        super();
        pendingRequests = new HashMap();
        serviceCode = 91;
        isOwner = false;
    }

    private void setupTaskChain() {
        taskChain = new ListenerGroup();
        taskChain.add(new LoginProgressForwarder(this));
        taskChain.add(new LoginCompletionForwarder(this));
        taskChain.add(new LoginErrorForwarder(this));
    }

    /**
     * Returns 0 when ResultCode is absent, the parsed value when it is numeric, or 3001 when it is
     * not; for example "12" returns 12 and leaves every global untouched.
     */
    private int handleLoginResult() {
        int retCode;
        String resultCode = response.getString("ResultCode");
        if (resultCode != null) {
            try {
                retCode = Integer.parseInt(resultCode);
            } catch (Exception e) {
                retCode = 3001;
            }
        } else {
            retCode = 0;
        }
        // The following steps run only for result 0 and must all finish before checkCallDepth
        // reports success.
        if (retCode == 0) {
            
            // 初始化全局参数
            GlobalConfig.uin = response.getString("Uin");
            GlobalConfig.userName = response.getString("UserName");
            GlobalConfig.nickName = response.getString("NickName");
            GlobalConfig.payUserName = response.getString("PayUserName");
            GlobalConfig.lastUploadContactTime = response.getString("LastUploadContactTime");
            GlobalConfig.autoLoginSign = response.getString("AutoLoginSign");
            GlobalConfig.checkSum = response.getString("CheckSum");
           
            // The login and auto-login flags are written false, the user name and sign are saved,
            // and only then are both flags written true.
            AccountStore.setLoggedIn(context, false);
            AccountStore.setAutoLogin(context, false);
            AccountStore.saveUserName(context, GlobalConfig.userName);
            AccountStore.saveAutoLoginSign(context, GlobalConfig.autoLoginSign);
            AccountStore.setLoggedIn(context, true);
            AccountStore.setAutoLogin(context, true);
            String maxUserCount = response.getString("MaxUserCount");
            // A blank or missing MaxUserCount keeps the previous value; a non-numeric one makes
            // Integer.valueOf throw, and it is not caught here.
            if (maxUserCount != null && !maxUserCount.trim().equals("".trim())) {
                GlobalConfig.maxUserCount = Integer.valueOf(maxUserCount);
            }
            GlobalConfig.loggedIn = true;
            String str2 = response.getString("IsOwner");
            if ((str2 != null) && (str2.equals("1"))) {
                isOwner = true;
            }
            // The account and its auto-login sign go into search history before AccountStore.save
            // persists the store.
            SearchHistory.addRecord(context, GlobalConfig.userName, GlobalConfig.autoLoginSign);
            AccountStore.save(context);
            // initPending is cleared before AppContextInit.init runs with this context.
            GlobalConfig.initPending = false;
            AppContextInit.init(context);
            retCode = 0;
        }
        return retCode;
    }

    /**
     * Unregistering happens first, so every outcome, including the -3 results for empty or invalid
     * data, leaves nothing registered.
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

        int ret = 0;
        // The status read from getServerTime decides the branch; it is separate from the
        // ResultCode field read in handleLoginResult.
        switch (ret = response.getServerTime()) {
            case 0:
                Logger.info(tag, "success request data!", context);
                int result = handleLoginResult();
                // A nonzero ResultCode is reported as is; on 0 the uin is cached and the status
                // (also 0) is reported.
                if (result == 0) {
                    cacheUin();
                    result = ret;
                }
                notifyResult(response, result, null);
                break;
            // Status 2 clears the global login flag and session id before passing 2 to the
            // listener.
            case 2:
                Logger.warn(tag, "this error code is " + ret, context);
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
     * Skips UserInfoManager when uin is null or empty.
     */
    private void cacheUin() {
        if (!TextUtils.isEmpty(GlobalConfig.uin)) {
            UserInfoManager.getInstance().start(context, GlobalConfig.uin);
        }

    }

    /**
     * Exceptions are printed and swallowed so the reply is still processed.
     */
    private void cancelRequest() {
        try {
            RequestManager.getInstance().unregister(requestId, taskChain);
            pendingRequests.remove(Integer.valueOf(requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int sendRequest() {
        PendingRequest request = new PendingRequest();
        RequestManager requestManager = RequestManager.getInstance();
        ConfigManager.init();
        // ConfigManager.init must run before getUrl; the PendingRequest is stored under the
        // returned id for checkCallDepth.
        int reqId = requestManager.send(ConfigManager.getUrl(serviceCode, ConfigKeys.DEFAULT),
                buildRequestBody(), request, null, taskChain, context);
        pendingRequests.put(reqId, request);
        requestId = reqId;
        return reqId;
    }

    private byte[] buildRequestBody() {
        RequestPacket encoder = new RequestPacket((byte) 2, serviceCode, context);
        HashMap fieldMap = buildParams();
        return encoder.buildPacketWithJson(fieldMap);
    }

    /**
     * Sends the user name and password as given, plus the channel id from DeviceInfo.
     */
    private HashMap buildParams() {
        Logger.info("TAG", "Set request parameters!", context);
        RequestParams params = new RequestParams();
        params.put("UserName", userName);
        params.put("Password", password);
        params.put("ChannelId", DeviceInfo.getChannelId(context));
        return params;
    }

    /**
     * context must be set before sendRequest because building the packet and the parameters reads
     * it; the result arrives later through the listener.
     */
    public int login(String userName, String password, Context context, NdCallbackListener listener) {
        this.userName = userName;
        this.password = password;
        this.context = context;
        this.listener = listener;
        setupTaskChain();
        Logger.info(tag, "begin request data!", context);
        int requestId = sendRequest();
        return requestId;
    }
}
