package com.nd.commplatform.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.entry.ThirdPlatformUserInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class ThirdPartyInviteContent extends NdFrameInnerContent {
    NdCallbackListener     callback;
    ThirdPlatformUserInfo  userInfo;
    NdThirdPartyPlatform   platform;
    EditText               inputText;

    public ThirdPartyInviteContent(Context context) {
        super(context);
    }

    /**
     * The user info and platform are stored under key 109 for the page opened as 116.
     */
    public static void startWithPlatform(
            ThirdPlatformUserInfo thirdPlatformUserInfoList,
            NdThirdPartyPlatform ndThirdPartyPlatform) {
        ActionData actionData = new ActionData(109);
        actionData.put("thirdPlatformUserInfoList",
                thirdPlatformUserInfoList);
        actionData.put("ndThirdPartyPlatform", ndThirdPartyPlatform);
        PageRouter.showPage(116, actionData);
    }

    private void loadPlatformData() {
        ActionData actionData = PageRouter.getListener(109);
        if (actionData != null) {
            userInfo = (ThirdPlatformUserInfo) actionData
                    .get("thirdPlatformUserInfoList");
            platform = (NdThirdPartyPlatform) actionData
                    .get("ndThirdPartyPlatform");
            // This assumes the platform is present whenever action data exists. A null platform
            // throws here.
            title = getContext().getString(
                    Res.StringRes.third_party_invite_title,
                    (platform.getPlatformName()));
            this.finishOuterFrame();
        }
        // The data is removed even when it was missing. The invite text load below runs regardless.
        PageRouter.removeListener(109);

        PageInfoCallback l = new PageInfoCallback(this);
        // The callback goes in slot 0 of addCallback.
        addCallback(0, l);

        updateLoading(true);
        // Info type 1 is requested with a null info id, and a loading indicator is shown while
        // it runs.
        PlatformCore.getInstance().requestPageInfo(1,
                null, getContext(), l);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(Res.LayoutRes.invite_edit, null);
    }

    @Override
    protected void initContent() {
        backVisible = true;
        headerVisible = true;
        // The title is not set here. It is filled in once the platform data is read in onContentChanged.
        rightButtonVisible = true;
        rightButtonText = getContext().getString(Res.StringRes.send);
        rightButtonListener = new SubmitClickListener2(this);
        bottomBarVisible = true;
    }

    @Override
    protected void onContentViewCreated(View view) {
        inputText = (EditText) findViewById(Res.IdRes.input_text);
        inputText.setHint(Res.StringRes.third_party_invite_hint);
        inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        // The field shows at least 8 lines, and input is capped at 300 characters like the invite
        // page.
        inputText.setMinLines(8);

    }

    @Override
    protected void onContentChanged(boolean firstLoad, int reason) {
        if (firstLoad) {
            loadPlatformData();
        }

    }

}
