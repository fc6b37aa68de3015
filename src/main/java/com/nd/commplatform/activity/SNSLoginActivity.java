/*
 * Activity hosting the platform panel, set up like SNSControlCenterActivity. A session state of 0
 * or below ends it with a toast and finish. Otherwise a PageController is registered with
 * PageRouter, five tabs are bound, and the intent's category and view are opened. finish detaches
 * the panel and delivers the results waiting in PayCallbackHolder, and app info is saved to and
 * restored from the instance state through PlatformCore.
 */
package com.nd.commplatform.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.ui.PageController;
import com.nd.commplatform.ui.PageRouter;
import com.nd.commplatform.ui.PayCallbackHolder;
import com.nd.commplatform.ui.PlatformCore;
import com.nd.commplatform.ui.StringRes;
import com.nd.commplatform.ui.ToastHelper;
import com.nd.commplatform.ui.WebUrls;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdPlatformPanelHelper;

public class SNSLoginActivity extends Activity {
    protected NdPlatformPanelHelper panelHelper;
    protected PageController contentHolder;
    private boolean fromControlCenter;

    /**
     * Each entry is discarded before its listener is called, so a stored result is delivered once;
     * entry 1 also drops entry 3.
     */
    private void syncNotifications() {
        PayCallbackHolder.fireCallback();
        if (PayCallbackHolder.hasEntry(1)) {
            int val = PayCallbackHolder.getEntryValue(1);
            PayCallbackHolder.discardEntry(1);
            PayCallbackHolder.discardEntry(3);
            NdMiscCallbackListener.notifyLoginProcess(val);
        }
        if (PayCallbackHolder.hasEntry(2)) {
            int resultCode = PayCallbackHolder.getEntryValue(2);
            PayCallbackHolder.discardEntry(2);
            NdMiscCallbackListener.notifyPayProcess(resultCode);
        }
    }

    private void initAppInfo(Bundle savedInstanceState) {
        NdAppInfo appInfo = new NdAppInfo();
        appInfo.setContext(this);
        NdCommplatform.getInstance().dispatchAppInfo(0, appInfo);
    }

    private void applyOrientation() {
        // Orientation 0 gives portrait, 1 gives landscape, and any other value follows the sensor;
        // it is applied before super.onCreate.
        switch (WebUrls.orientation) {
            case 0:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;

            case 1:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                break;
        }
    }

    @Override
    public void finish() {
        // Runs after super.finish and handles the early exit from onCreate, where panelHelper is
        // null. PayCallbackHolder.state is not read here.
        super.finish();
        if (panelHelper != null) {
            panelHelper.detach();
            panelHelper = null;
        }
        syncNotifications();
        if (WebUrls.finishListener != null) {
            WebUrls.finishListener.onFinish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // contentHolder is null after an early exit from onCreate, so results arriving then are
        // dropped.
        if (contentHolder == null) {
            return;
        }
        NdFrameInnerContent p = contentHolder.getCurrentContent();
        if (p != null) {
            p.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (contentHolder != null) {
            contentHolder.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyOrientation();
        super.onCreate(savedInstanceState);
        // A state of 0 or below registers app info, shows the toast and finishes. Returning leaves
        // panelHelper and contentHolder null for the null checks elsewhere.
        if (NdCommplatform.getInstance().getSessionState() <= 0) {
            initAppInfo(null);
            ToastHelper.showToast(this, StringRes.appNotInitialized);
            finish();
            return;
        }
        panelHelper = new NdPlatformPanelHelper();
        panelHelper.attach(this);
        setContentView(panelHelper.getRootView());
        contentHolder = new PageController(this, panelHelper);
        // Registered only here; SNSControlCenterActivity puts its own controller back when it
        // resumes.
        PageRouter.setController(contentHolder);
        contentHolder.bindTab(0, 1);
        contentHolder.bindTab(1, 2);
        contentHolder.bindTab(2, 3);
        contentHolder.bindTab(3, 4);
        contentHolder.bindTab(4, 5);
        // Defaults to false when the extra is absent.
        fromControlCenter = getIntent().getBooleanExtra("intent_control_center", false);
        // Both extras default to -1 when missing; the category also picks the bottom bar tab.
        int initialList = getIntent().getIntExtra("intent_category", -1);
        int initialPage = getIntent().getIntExtra("intent_view", -1);
        panelHelper.setBottomBarTab(initialList);
        PageRouter.showView(initialList, initialPage, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (contentHolder != null) {
            NdFrameInnerContent p = contentHolder.getCurrentContent();
            // The current content gets each key first; if it returns true, handling stops here.
            if ((p != null) && (p.onKeyDown(keyCode, event))) {
                return true;
            }
            switch (keyCode) {
                // Back is consumed and passed to PageRouter.closeView; other
                // keys reach the default handling.
                case KeyEvent.KEYCODE_BACK:
                    PageRouter.closeView(null);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // App info is read and registered before the superclass restores views. The activity
        // finishes if no session id exists afterwards.
        PlatformCore.getInstance().readAppInfo(savedInstanceState);
        initAppInfo(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
        if (PlatformCore.getInstance().getSessionIdOrNull() == null) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // App info is written into the bundle before the superclass saves its own state.
        PlatformCore.getInstance().writeAppInfo(outState);
        super.onSaveInstanceState(outState);
    }
}
