/*
 * Handles the reply to a phone-binding query by writing the result into LoginFlow's static fields
 * and then moving the login flow on. A success code with a result copies the user id, and when
 * binding is required and BindPrefs asks for a phone check, it also stores the session token and
 * user name, then either calls onDone or, on first run, opens phone verification instead.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;

final class BindPhoneCallback extends NdCallbackListener {
	final Context    context;
    final LoginFlow.OnDoneListener listener;
    
    BindPhoneCallback(Context context, LoginFlow.OnDoneListener listener) {
        this.context = context;
        this.listener = listener;
    }
    
    public void onResult(int responseCode, PhoneBindInfo result) {
        // The pending loading view is cleared and released before any branch, so it never outlives
        // this reply.
        if (LoginFlow.content != null) {
            LoginFlow.content.updateLoading(false);
            LoginFlow.content = null;
        }
        Log.d("bindPhone", "responseCode is " + responseCode);
        switch (responseCode) {
        case 0:
            LoginFlow.busy = true;
            if (result != null) {
                LoginFlow.userId = result.getUserId();
                if (result.isBindRequired()) {
                	if (BindPrefs.isPhoneCheckNeeded()) {
                		LoginFlow.dismissLoading(context);
                        LoginFlow.initialized = result.getSessionToken();
                        LoginFlow.userName = result.getUserName();
                        if (!LoginFlow.firstRun) {
                       	 listener.onDone();
                        } else {
                       	 PhoneInputContent.startPhoneVerify(context, null);
                        }                		
                		// Returning here skips the onDone call at the bottom, which would
                		// otherwise fire twice or run after verification has started.
                		return;
                	}
                } else {
                    BindPrefs.setBindPromptShown(context, true);
                }
            }
        // Case 0 has no break and falls through, so success and failure both reach the single
        // onDone below.
        default:
            break;
        }
        listener.onDone();
    }

    @Override
    public void onResult(int responseCode, Object result) {
        onResult(responseCode, (PhoneBindInfo) result);
    }
}
