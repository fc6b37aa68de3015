/*
 * Process-wide registry that holds at most one listener per event kind in static fields; each
 * setter replaces the previous listener. A notify method does nothing while its listener is null.
 * Login states pass through ResultCodeMapper.map before delivery, and the pay listener is cleared
 * after its first call. The platform activities call these notify methods from finish, and
 * ExitPromotionNotify turns messages sent to its Messenger into onPromotionShown calls.
 */
package com.nd.commplatform;

import com.nd.commplatform.ui.ResultCodeMapper;

import android.os.Messenger;

/**
 * 其他异步操作需要的回调
 */
public class NdMiscCallbackListener {
    /**
     * Public with no setter, so it is assigned directly; notifySessionInvalid reads it at the
     * moment of the call.
     */
    public static NdMiscCallbackListener.OnSessionInvalidListener sessionInvalidListener;
    public static NdMiscCallbackListener.OnLoginProcessListener loginProcessListener;
    private static NdMiscCallbackListener.OnUserInfoChangeListener userInfoChangeListener;
    private static NdMiscCallbackListener.OnSwitchAccountListener switchAccountListener;
    private static NdMiscCallbackListener.OnPayProcessListener payProcessListener;

    public static void notifySessionInvalid() {
        if (sessionInvalidListener != null) {
            sessionInvalidListener.onSessionInvalid();
        }
    }

    public static void setUserInfoChangeListener(NdMiscCallbackListener.OnUserInfoChangeListener listener) {
        userInfoChangeListener = listener;
    }

    public static void notifyUserInfoChanged(int newState) {
        if (userInfoChangeListener != null) {
            userInfoChangeListener.onUserInfoChanged(newState);
        }
    }

    public static void setLoginProcessListener(NdMiscCallbackListener.OnLoginProcessListener listener) {
        loginProcessListener = listener;
    }

    public static void setSwitchAccountListener(NdMiscCallbackListener.OnSwitchAccountListener listener) {
        switchAccountListener = listener;
    }

    public static void notifySwitchAccount(int code) {
        if (switchAccountListener != null) {
            switchAccountListener.onSwitchAccount(code);
        }
    }

    public static void notifyLoginProcess(int state) {
        if (loginProcessListener != null) {
            // The listener receives the mapped code, not the raw state the caller passed in.
            loginProcessListener.onLoginProcess(ResultCodeMapper.map(state));
        }
    }

    public static void setPayProcessListener(NdMiscCallbackListener.OnPayProcessListener listener) {
        payProcessListener = listener;
    }

    /**
     * 支付回调只通知一次，通知后即清除
     */
    public static void notifyPayProcess(int state) {
        if (payProcessListener != null) {
            payProcessListener.onPayProcess(state);
            // Clearing after delivery makes each registration one-shot: a second notifyPayProcess
            // without a new setPayProcessListener reaches no one.
            payProcessListener = null;
        }
    }

    public interface OnUserInfoChangeListener {
       void onUserInfoChanged(int value);
    }

    public static abstract class ExitPromotionNotify {
       Messenger messenger;

       public ExitPromotionNotify() {
          // NotifyHandler is built without a Looper argument, so it binds to the constructing
          // thread's Looper. Create subclasses on a thread that has one, such as the main thread.
          this.messenger = new Messenger(new NotifyHandler(this));
       }

       public abstract void onPromotionShown();
    }

    public interface OnSwitchAccountListener {
       void onSwitchAccount(int value);
    }

    public interface OnSessionInvalidListener {
       void onSessionInvalid();
    }

    /**
     * 登录回调函数接口
     */
    public interface OnLoginProcessListener {
       void onLoginProcess(int value);
    }

    public interface OnPayProcessListener {
       void onPayProcess(int value);
    }
}
