/*
 * Singleton entry point for the platform API that mostly forwards each call to the FriendPageView
 * singleton and returns its result unchanged. Initialization and the exit and pause listeners go
 * to BaseTaskOwner instead. dispatchAction asks PlatformCore whether the user is logged in to
 * choose between the login page and the platform page. initialize and requestProduct check their
 * arguments first, returning -5 without forwarding when a check fails and 0 otherwise.
 */
package com.nd.commplatform;

import android.app.Activity;
import android.content.Context;

import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.ui.DateTimeUtil;
import com.nd.commplatform.ui.FriendPageView;
import com.nd.commplatform.ui.BaseTaskOwner;
import com.nd.commplatform.ui.PlatformCore;

/**
 * 用户API入口
 */

public class NdCommplatform {
    
    /**
     * Created on the first getInstance call and not reassigned afterwards; the private constructor
     * makes getInstance the only way to obtain it.
     */
    private static NdCommplatform instance = null;

    private NdCommplatform() {
    }
    
    /**
     * 获取NdCommplatform单例
     * @return NdCommplatform 
     */
    public static NdCommplatform getInstance() {
        if (instance == null) {
            instance = new NdCommplatform();
            // Called only for its effect on the first getInstance. The returned FriendPageView is
            // discarded here and fetched again by each method below.
            FriendPageView.getInstance();
        }
        return instance;
    }
    
    /**
     * 未登录时打开登录界面，否则打开平台界面
     */
    public int dispatchAction(int code, Context context) {
        // Logged out: the same login-page call that dispatchClose makes. Logged in: the platform
        // page with the same code.
        if (!PlatformCore.getInstance().isLoggedIn()) {
            return FriendPageView.getInstance().openLoginPage(code, context);
        } else {
            return FriendPageView.getInstance().openPlatformPage(code, context);
        }
    }

    public int dispatchActionWithArg(int code, Context context, int arg) {
        return FriendPageView.getInstance().openPlatformPageWithCode(code, context, arg);
    }

    public int dispatchAppInfo(int code, NdAppInfo appInfo) {
        return FriendPageView.getInstance().initialize(code, appInfo);
    }

    /**
     * 平台初始化方法
     * @param activity 初始化所用的Activity
     * @param appInfo 详见NdAppInfo类
     * @param listener 初始化完成回调
     * @return 参数无效时返回-5，否则返回0
     */
    public int initialize(Activity activity, NdAppInfo appInfo, OnInitCompleteListener listener) {
        // Starts at the invalid-argument code so that any failed check falls through to return -5.
        // For example, a zero appId or a null appName returns -5 and BaseTaskOwner is never
        // called.
        int ret = -5;
        if (appInfo != null
                && appInfo.appId != 0
                && appInfo.appName != null
                && activity != null) {
            // The caller's appInfo is changed in place: it takes the activity as its context
            // before BaseTaskOwner receives it.
            appInfo.setContext(activity);
            // The activity and listener go to BaseTaskOwner; a return of 0 only means the
            // arguments passed the checks.
            BaseTaskOwner.getInstance().init(activity, appInfo, listener);
            ret = 0;
        }
        return ret;
    }

    public int queryStatus(Context context) {
        return FriendPageView.getInstance().openGameCenter(context);
    }

    public int queryStatusWithArg(Context context, int code) {
        return FriendPageView.getInstance().showText(context, code);
    }

    public int openPage(Context context, String pageName) {
        return FriendPageView.getInstance().openByName(context, pageName);
    }
    
    public int openPageWithArg(Context context, String pageName, int arg) {
        return FriendPageView.getInstance().openChat(context, pageName, arg);
    }

    /**
     * 数量须在1到10000之间，否则返回-5
     */
    public int requestProduct(String productId, String productName, int quantity, Context context, NdCallbackListener listener) {
        int ret = -5;
        // The id and name are stored without checks; only quantity, context and listener are
        // validated below.
        NdBaseProductInfo productInfo = new NdBaseProductInfo();
        productInfo.setProductId(productId);
        productInfo.setProductName(productName);
        // Worked example: quantity 10000 with a non-null context and listener forwards the request
        // and returns 0. Quantity 0 or 10001 returns -5 and nothing is sent.
        if (productInfo != null
                && quantity > 0
                && context != null
                && listener != null
                && quantity >= 1
                && quantity <= 10000) {
            FriendPageView.getInstance().queryProductInfo(-1, productInfo, quantity, context, listener);
            ret = 0;
        }
        return ret;
    }

    public void performAction(int g) {
        FriendPageView.getInstance().setEnvironment(g);
    }

    public void registerCallback(Context context, NdCallbackListener listener) {
        FriendPageView.getInstance().logoutAsync(context, listener);
    }

    public void login(Context context, NdMiscCallbackListener.OnLoginProcessListener listener) {
        // login always passes false and an empty string as the second and third arguments; only
        // the context and listener come from the caller.
        FriendPageView.getInstance().login(context, false, "", listener);
    }

    public void setExitListener(NdPageCallbackListener.OnExitCompleteListener listener) {
        BaseTaskOwner.getInstance().notifyExitComplete(listener);
    }

    public void setPauseListener(NdPageCallbackListener.OnPauseCompleteListener listener) {
        BaseTaskOwner.getInstance().notifyPauseComplete(listener);
    }

    public void requestPagination(NdPagination pagination, Context context, NdCallbackListener listener) {
        // The code comes from FriendPageView.getCode, the same value getSessionState reports, and
        // is read again on every request.
        int code = FriendPageView.getInstance().getCode();
        FriendPageView.getInstance().queryPage(code, pagination, context, listener);
    }

    public void requestPageData(String pageName, int seqId, String value, Context context, NdCallbackListener listener) {
        FriendPageView.getInstance().queryListByName(pageName, seqId, value, context, listener);
    }

    public boolean requestAuthorized(String productId, String productName, Context context, NdCallbackListener listener) {
        // The flag is read from DateTimeUtil for this context on each call and passed on with the
        // product id and name. The boolean comes straight from FriendPageView.getIcon.
        int allows = DateTimeUtil.getFlag(context);
        return FriendPageView.getInstance().getIcon(productId, productName, allows, context, listener);
    }

    /**
     * Opens the login page without the login check that dispatchAction makes.
     */
    public int dispatchClose(int code, Context context) {
        return FriendPageView.getInstance().openLoginPage(code, context);  
    }
    
    public int queryLogout(Context context) {
        return FriendPageView.getInstance().openMessageCenter(context);
    }
    
    public int queryStatusCode(Context context, int code) {
        return FriendPageView.getInstance().openShop(context, code);
    }
    
    public void shutdown() {
        FriendPageView.getInstance().destroy();
    }
    
    public void requestPageDataWithId(String pageName, int seqId, String value, Context context, NdCallbackListener listener) {
        int code = FriendPageView.getInstance().getCode();
        FriendPageView.getInstance().queryByString(code, pageName, seqId, value, context, listener);
    }
    
    /**
     * SNSControlCenterActivity and SNSLoginActivity treat a value of 0 or below as not initialized
     * and finish at once.
     */
    public int getSessionState() {
        return FriendPageView.getInstance().getCode();
    }
    
    public int dispatchQuery(int code, Context context) {
        return FriendPageView.getInstance().openFriendCenter(code, context);
    }
    
    /**
     * Each getter from here down returns the FriendPageView value named in its body. The getter's
     * own name differs from the called method's, so read the body to see which value comes back.
     */
    public String getUserId() {
        return FriendPageView.getInstance().getSessionKey();
    }
    
    public byte[] getSessionData() {
        return FriendPageView.getInstance().serializeState();
    }
    
    public String getUserName() {
        return FriendPageView.getInstance().getAppId();
    }
    
    public String getToken() {
        return FriendPageView.getInstance().getUserId();
    }

    public String getAppId() {
        return FriendPageView.getInstance().getSessionToken();
    }

    public boolean isReady() {
        return FriendPageView.getInstance().isLoggedIn();
    }

    public boolean isLoggedIn() {
        return FriendPageView.getInstance().isOnline();
    }
}
