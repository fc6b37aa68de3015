/*
 * Sends a change-password request to the server and reports the reply through the inherited
 * notifyResult. changePassword stores the passwords, context and listener, builds the forwarder
 * group and sends the request. The new request id is mapped to a PendingRequest buffer.
 * checkCallDepth later takes that buffer for an id, unregisters the request and parses the data
 * into a ResponsePacket. The value from the packet's getServerTime then serves as the result code
 * that decides the outcome.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class ChangePasswordRequest extends BaseSessionTask
{

    /**
     * Id of the most recent send; cancelRequest unregisters this id, not the one passed to
     * checkCallDepth.
     */
    int requestId;
    /**
     * Last parsed reply; when a reply has no data, whatever this holds, possibly null, is passed
     * along with -3.
     */
    ResponsePacket response;
    private CallbackGroup callbacks;
    /**
     * Maps a request id to its PendingRequest buffer; entries are added in sendRequest and removed
     * in cancelRequest.
     */
    private HashMap pendingRequests;
    private String newPassword;
    private String oldPassword;

    public ChangePasswordRequest()
    {
        pendingRequests = new HashMap();
    }

    /**
     * A fresh group is built on every changePassword call; it is registered with RequestManager in
     * sendRequest and unregistered in cancelRequest.
     */
    private void initCallbacks()
    {
        callbacks = new CallbackGroup();
        callbacks.add(new ChangePasswordProgressForwarder(this));
        callbacks.add(new ChangePasswordErrorForwarder(this));
        callbacks.add(new ChangePasswordCompletionForwarder(this));
    }

    /**
     * After a successful change, the saved password is cleared and auto-login and
     * remember-password are turned off, then persisted with save.
     */
    private void clearAccountState()
    {
        AccountStore.setSavedPassword(context, null);
        AccountStore.setAutoLogin(context, false);
        AccountStore.setRememberPassword(context, false);
        AccountStore.save(context);
    }

    final void checkCallDepth(int i)
    {
        // The buffer is fetched before cancelRequest removes it from the map; an unknown id yields
        // null, and getData then throws NullPointerException.
        PendingRequest pendingrequest = (PendingRequest)pendingRequests.get(Integer.valueOf(i));
        cancelRequest();
        if(pendingrequest.getData() != null && pendingrequest.getData().length != 0)
        {
            response = new ResponsePacket(pendingrequest.getData());
            // A packet that fails validation is reported as -3.
            if(!response.isValid())
            {
                Logger.error(tag, "Invalid data!", context);
                notifyResult(response, -3, null);
            } else
            {
                int j = response.getServerTime();
                switch(j)
                {
                // Code 0 clears the passwordFlagKey preference, reports success, and only then
                // wipes the stored credentials.
                case 0:
                    PrefsHelper.getInstance(context).putBoolean2(GlobalConfig.passwordFlagKey, false);
                    Logger.info(tag, "success request data!", context);
                    notifyResult(response, j, null);
                    clearAccountState();
                    break;

                // Code 2 also drops the global login flag and session id before reporting.
                case 2:
                    Logger.error(tag, (new StringBuilder()).append("this error code is ").append(j).toString(), context);
                    GlobalConfig.loggedIn = false;
                    GlobalConfig.sessionId = null;
                    notifyResult(response, j, null);
                    break;

                default:
                    Logger.error(tag, (new StringBuilder()).append("this error code is ").append(j).toString(), context);
                    notifyResult(response, j, null);
                    break;
                }
            }
        } else
        {
            // A missing or zero-length reply is reported as -3.
            notifyResult(response, -3, null);
        }
    }

    /**
     * Exceptions from unregistering are printed and swallowed; if unregister throws, the map entry
     * is not removed.
     */
    private void cancelRequest()
    {
        try
        {
            RequestManager.getInstance().unregister(requestId, callbacks);
            pendingRequests.remove(Integer.valueOf(requestId));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * ConfigManager.init runs before the URL for key 5 is read; the returned id is both stored in
     * requestId and returned.
     */
    private int sendRequest()
    {
        PendingRequest pendingrequest = new PendingRequest();
        RequestManager requestmanager = RequestManager.getInstance();
        ConfigManager.init();
        requestId = requestmanager.send(ConfigManager.getUrl(5, ConfigKeys.DEFAULT), buildRequestBody(), pendingrequest, null, callbacks, context);
        pendingRequests.put(Integer.valueOf(requestId), pendingrequest);
        return requestId;
    }

    private byte[] buildRequestBody()
    {
        // Wraps the parameter map as JSON in a RequestPacket built with the fixed header values
        // byte 2 and short 5.
        RequestPacket requestpacket = new RequestPacket((byte)2, (short)5, context);
        return requestpacket.buildPacketWithJson(buildParams());
    }

    private HashMap buildParams()
    {
        Logger.info("TAG", "Set request parameters!", context);
        RequestParams requestparams = new RequestParams();
        // OldPassword is left out when null, as PasswordVerifyClickListener passes it; NewPassword
        // is always added.
        if(oldPassword != null)
            requestparams.addParam("OldPassword", oldPassword);
        requestparams.addParam("NewPassword", newPassword);
        return requestparams;
    }

    /**
     * Call this before any reply is handled, because it sets the context, listener and callbacks;
     * each call overwrites them, so one instance follows one request at a time.
     */
    public int changePassword(String s, String s1, Context context1, NdCallbackListener ndcallbacklistener)
    {
        oldPassword = s;
        newPassword = s1;
        context = context1;
        listener = ndcallbacklistener;
        initCallbacks();
        Logger.info(tag, "begin request data!", context1);
        return sendRequest();
    }
}
