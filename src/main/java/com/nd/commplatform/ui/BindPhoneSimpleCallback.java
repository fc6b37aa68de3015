/*
 * Handles the same phone-binding reply more simply. On code 0 with a result, it copies the user
 * id, session token and user name into LoginFlow and records the bind prompt as shown only when
 * binding is not required. Every outcome then calls listener.onFinish() exactly once.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;

final class BindPhoneSimpleCallback extends NdCallbackListener {
	final Context                    context;
    final LoginFlow.OnFinishListener listener;
    
    BindPhoneSimpleCallback(Context context, LoginFlow.OnFinishListener listener) {
        this.context = context;
        this.listener = listener;
    }
    
    public void onResult(int responseCode, PhoneBindInfo result) {
        Log.d("bindPhone", "responseCode is " + responseCode);
        switch (responseCode) {
        case 0:
            if (result != null) {
                LoginFlow.userId = result.getUserId();
                LoginFlow.initialized = result.getSessionToken();
                LoginFlow.userName = result.getUserName();
                BindPrefs.setBindPromptShown(context, !result.isBindRequired());
            }
        // Case 0 falls through here, so the response code changes nothing beyond the copy step.
        default:
            break;
        }
        listener.onFinish();
    }

    @Override
    public void onResult(int responseCode, Object result) {
        onResult(responseCode, (PhoneBindInfo) result);
    }
}
