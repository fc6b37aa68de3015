package com.nd.commplatform;

import com.nd.commplatform.ui.ResultCodeMapper;

/**
 * 其他异步操作需要的回调
 */
public class NdMiscCallbackListener {
    /**
     * All listeners are static, so there is one per process and assigning a new one replaces the
     * old. The session and login fields are also public.
     */
    public static NdMiscCallbackListener$OnSessionInvalidListener sessionInvalidListener;
    public static NdMiscCallbackListener$OnLoginProcessListener loginProcessListener;
    private static NdMiscCallbackListener$OnUserInfoChangeListener userInfoChangeListener;
    private static NdMiscCallbackListener$OnSwitchAccountListener switchAccountListener;
    private static NdMiscCallbackListener$OnPayProcessListener payProcessListener;

    public static void notifySessionInvalid() {
        if (sessionInvalidListener != null) {
            sessionInvalidListener.onSessionInvalid();
        }
    }

    public static void notifyUserInfoChanged(int newState) {
        if (userInfoChangeListener != null) {
            userInfoChangeListener.onUserInfoChanged(newState);
        }
    }

    public static void setLoginProcessListener(NdMiscCallbackListener$OnLoginProcessListener listener) {
        loginProcessListener = listener;
    }

    public static void notifySwitchAccount(int code) {
        if (switchAccountListener != null) {
            switchAccountListener.onSwitchAccount(code);
        }
    }

    public static void notifyLoginProcess(int state) {
        if (loginProcessListener != null) {
            // The listener receives the state after ResultCodeMapper.map, not the raw value.
            loginProcessListener.onLoginProcess(ResultCodeMapper.map(state));
        }
    }

    /**
     * 支付回调只通知一次，通知后即清除
     */
    public static void notifyPayProcess(int state) {
        if (payProcessListener != null) {
            payProcessListener.onPayProcess(state);
            // Cleared after delivery, so a second notifyPayProcess without a new listener is
            // dropped.
            payProcessListener = null;
        }
    }
}
