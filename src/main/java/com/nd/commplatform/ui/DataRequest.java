/*
 * Sends a credential request (app id, password, token) and, on success, stores the returned
 * account data as the logged-in session. requestData saves the arguments, builds a ListenerGroup
 * of three forwarders and sends the packet through RequestManager, keeping a PendingRequest under
 * the returned requestId. checkCallDepth later takes that entry's bytes, parses them into a
 * ResponsePacket and branches on its code. For code 0, applyConfig copies reply fields into
 * GlobalConfig and AccountStore. The final code reaches the listener through notifyResult.
 * requestData must run first, since checkCallDepth reads the map entry and group it creates.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class DataRequest extends BaseSessionTask {
    /**
     * Maps each id returned by RequestManager.send to the PendingRequest whose data checkCallDepth
     * reads.
     */
    private HashMap pendingRequests = new HashMap();
    private String appId;
    private String password;
    private String token;
    private boolean remember;
    /**
     * Holds the three forwarders; the same group is passed to send and to unregister.
     */
    private ListenerGroup requestManager;
    /**
     * Reply from the latest checkCallDepth that had a payload; an empty payload reports -3 with
     * the earlier value, null on a first call.
     */
    ResponsePacket response;
    /**
     * Set by sendRequest; removeRequest uses it to unregister and drop the map entry.
     */
    int requestId;
    /**
     * Starts false and becomes true only when a successful reply carries "1" in the last field
     * applyConfig reads.
     */
    private boolean forceFlag = false;

    public DataRequest(boolean isDebugUrl) {
    }

    /**
     * Builds a fresh group on each call, so a second requestData replaces the earlier group.
     */
    private void registerListeners() {
        this.requestManager = new ListenerGroup();

        this.requestManager.add(new DataProgressForwarder(this));
        this.requestManager.add(new DataCompletionForwarder(this));
        this.requestManager.add(new DataErrorForwarder(this));
    }

    /**
     * Parses the reply's code field and, only when it is 0, fills GlobalConfig and persists the
     * account through AccountStore. The returned code lets checkCallDepth decide whether to start
     * UserInfoManager.
     */
    private int applyConfig() {
        // A missing result code counts as success, an unparsable one as 3001.
        int error = 0;
        String errorCode = response.getString(DateParser.decode("AD9A8C8A938BBC909B9A"));
        if (errorCode != null) {
            try {
                error = Integer.parseInt(errorCode);
            } catch (Exception e) {
                error = 3001;
            }

        }

        // For example, a field value of "12" returns 12 and leaves GlobalConfig and storage
        // untouched.
        if (error == 0) {
            GlobalConfig.userKey = response.getString(DateParser.decode("AA9691"));
            GlobalConfig.accountName = response.getString(DateParser.decode("AA8C9A8DB19E929A"));
            GlobalConfig.accountAlias = response.getString(DateParser.decode("B1969C94B19E929A"));
            GlobalConfig.secondaryAccountName = response.getString(DateParser.decode("AF9E86AA8C9A8DB19E929A"));
            GlobalConfig.settingsValue = response.getString(DateParser.decode("B39E8C8BAA8F93909E9BBC90918B9E9C8BAB96929A"));
            GlobalConfig.accountCredential = response.getString(DateParser.decode("BEE191FFC0EFF2EDB377AB5E7E"));
            GlobalConfig.sessionId = response.getString(DateParser.decode("AC9A8C8C969091B69B"));
            GlobalConfig.verifyCode = response.getString(DateParser.decode("BC979A9C94AC8A92"));
            // Both flags are cleared before the name and credential are saved and set again
            // afterwards.
            AccountStore.setAutoLogin(context, false);
            AccountStore.setRememberPassword(context, false);
            AccountStore.saveAccount(context, GlobalConfig.accountName);
            AccountStore.saveCredential(context, GlobalConfig.accountCredential);
            AccountStore.setAutoLogin(context, true);
            AccountStore.setRememberPassword(context, true);
            AccountStore.saveLocalValue(context, DateParser.getLocalValue(context));
            String str = response.getString(DateParser.decode("B29E87AA8C9A8DBC908A918B"));
            // A missing or blank value leaves userLimit unchanged; a non-numeric one makes
            // Integer.valueOf throw NumberFormatException, which this try-free step does not
            // catch.
            if ((null != str) && (!str.trim().equals("".trim())))
                GlobalConfig.userLimit = Integer.valueOf(str);
            GlobalConfig.loggedIn = true;

            str = response.getString(DateParser.decode("B68CB088919A8D"));
            // Any other value, or none, leaves forceFlag as it was.
            if ((str != null) && (str.equals("1")))
                forceFlag = true;

            error = 0;

            // The account is recorded in SearchHistory before AccountStore.save persists the
            // store.
            SearchHistory.addRecord(context, GlobalConfig.accountName, GlobalConfig.accountCredential);
            AccountStore.save(context);

            // pendingLogin is cleared and AppContextInit runs last, after all fields and storage
            // are updated.
            GlobalConfig.pendingLogin = false;
            AppContextInit.init(context);
        }

        return error;
    }

    /**
     * Completes a request: the map entry is read first because removeRequest deletes it. The
     * payload is then parsed and the code branched on: 0 applies the reply, 2 clears the session,
     * and any other code is logged and passed through.
     */
    final void checkCallDepth(int requestId) {
        PendingRequest pendingRequest = (PendingRequest) this.pendingRequests
                .get(Integer.valueOf(requestId));
        removeRequest();

        byte[] payloadBytes = pendingRequest.getData();
        // A null or zero-length payload reports -3 without building a ResponsePacket.
        if ((payloadBytes == null) || (payloadBytes.length == 0)) {
            notifyResult(this.response, -3, null);
            return;
        }

        this.response = new ResponsePacket(payloadBytes);
        // A packet that fails isValid also reports -3.
        if (!this.response.isValid()) {
            Logger.error(this.tag, "Invalid data!", this.context);
            notifyResult(this.response, -3, null);
            return;
        }
        // For example, 0 runs applyConfig, 2 clears the session state, and 7 is only logged and
        // reported as 7.
        int resultCode = this.response.getServerTime();
        switch (resultCode) {
            case 0:
                Logger.debug(this.tag, "success request data!",
                        this.context);
                // The reported code is applyConfig's, not the packet's, so a packet code 0 can
                // still report 3001.
                int code = applyConfig();
                // UserInfoManager starts only after the reply fields were stored.
                if (code == 0)
                    cacheToken();
                notifyResult(this.response, code,
                        null);
                return;
            case 2:
                Logger.error(this.tag, "this error code is "
                        + resultCode, this.context);
                // loggedIn and sessionId are cleared before 2 is reported.
                GlobalConfig.loggedIn = false;
                GlobalConfig.sessionId = null;

                notifyResult(this.response, resultCode, null);
                return;
        }

        // Every code other than 0 and 2 lands here unchanged.
        Logger.error(this.tag, "this error code is " + resultCode,
                this.context);

        notifyResult(this.response, resultCode, null);
    }

    /**
     * Starts UserInfoManager with the stored userKey; TextUtils.isEmpty skips both null and empty
     * keys.
     */
    private void cacheToken() {
        if (!TextUtils.isEmpty(GlobalConfig.userKey))
            UserInfoManager.getInstance().start(this.context,
                    GlobalConfig.userKey);
    }

    /**
     * Any exception here is printed and swallowed, so checkCallDepth goes on to parse the payload.
     */
    private void removeRequest() {
        try {
            RequestManager.getInstance().unregister(this.requestId, this.requestManager);
            this.pendingRequests.remove(Integer.valueOf(this.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the encoded packet to the URL ConfigManager gives for (3, baseKey) and stores the new
     * PendingRequest under the returned id, which becomes this.requestId.
     */
    private int sendRequest() {
        PendingRequest pendingRequest = new PendingRequest();
        RequestManager manager = RequestManager.getInstance();
        ConfigManager.getInstance();
        this.requestId = manager.send(
                ConfigManager.getUrl(3, ConfigKeys.baseKey), encodeRequest(),
                pendingRequest, null, this.requestManager, this.context);

        this.pendingRequests.put(Integer.valueOf(this.requestId),
                pendingRequest);

        return this.requestId;
    }

    /**
     * Wraps the parameters in a RequestPacket built with (byte) 2 and (short) 3 and returns the
     * bytes from buildPacketWithJson.
     */
    private byte[] encodeRequest() {
        RequestPacket encoder = new RequestPacket((byte) 2, (short) 3,
                this.context);
        return encoder.buildPacketWithJson(buildParams());
    }

    /**
     * Collects appId, password, token, the remember flag, the channel id and a device value; the
     * last entry uses put rather than addParam.
     */
    private HashMap buildParams() {
        Logger.debug("TAG", "Set request parameters!", this.context);

        RequestParams pairs = new RequestParams();

        pairs.addParam(DateParser.decode("AA8C9A8DB19E929A"), this.appId);
        pairs.addParam(DateParser.decode("AFAF663D55347A6A"), this.password);
        pairs.addParam(DateParser.decode("B1969C94B19E929A"), this.token);
        // The boolean travels as "1" for true and "0" for false.
        pairs.addParam(DateParser.decode("B68CAF8D9AAD9A98968C8B9A8D"),
                this.remember ? "1" : "0");

        pairs.addParam(DateParser.decode("BC979E91919A93B69B"),
                DeviceInfo.getChannelId(this.context));
        pairs.put(DateParser.decode("B6BCBCB6BB"),
                DateParser.getDeviceValue(this.context));

        return pairs;
    }

    /**
     * Returns silently when checkAccess(5) fails; otherwise it stores the arguments, rebuilds the
     * listeners and sends, and the result arrives later through notifyResult.
     */
    public void requestData(String appId, String password2, String token,
                            boolean remember, Context context, NdCallbackListener listener) {
        
        if(!checkAccess(5)){
            return;
        }

        this.appId = appId;
        this.password = password2;
        // A null or blank token falls back to appId; for example, a token of "  " with appId "a1"
        // sends "a1" in both fields.
        if ((token == null) || (token.trim().equals("".trim())))
            this.token = appId;
        else {
            this.token = token;
        }

        this.remember = remember;
        this.context = context;
        this.listener = listener;

        // The group must exist before sendRequest, which hands requestManager to
        // RequestManager.send.
        registerListeners();
        Logger.debug(this.tag, "begin request data!",
                this.context);

        sendRequest();
    }
}
