/*
 * Shows the detail of a single uin passed in through PageRouter under key 3009. startWithUin
 * stores the uin and opens page 103, and initContent reads and removes it. Each content change
 * with a known uin registers a global UserInfoCallback4, shows loading and requests the user's
 * info, which arrives through that callback.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class UinDetailContent extends NdFrameInnerContent {
    private String uin;
    TextView uinText;
    TextView nameText;
    TextView levelText;
    TextView statusText;
    TextView actionText;
    private View uinRow;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(Res.LayoutRes.uin_detail, null);
    }

    @Override
    protected void initContent() {
        // The uin is read before the title bar is set up, so onContentChanged already has it.
        loadUin();

        backVisible = true;
        headerVisible = true;
        title = getContext().getString(Res.StringRes.uin_detail_title);
        rightButtonVisible = false;
        bottomBarVisible = true;
    }

    @Override
    protected void onContentViewCreated(View view) {
        uinRow = findViewById(Res.IdRes.uin_row);
        // The uin row starts hidden, and nothing in this class shows it again.
        uinRow.setVisibility(View.GONE);
        uinText = (TextView)findViewById(Res.IdRes.uin_text);
        nameText = (TextView)findViewById(Res.IdRes.name_text);
        levelText = (TextView)findViewById(Res.IdRes.level_text);
        statusText = (TextView)findViewById(Res.IdRes.status_text);
        actionText = (TextView)findViewById(Res.IdRes.action_text);
    }

    public UinDetailContent(Context context) {
        super(context);
    }

    public static void startWithUin(String uin) {
        ActionData actionData = new ActionData(3009);
        actionData.put("Uin", uin);
        PageRouter.showPage(103, actionData);
    }

    private void loadUin() {
        ActionData actionData = PageRouter.getListener(3009);
        if (actionData != null) {
            uin = (String) actionData.get("Uin");
        }
        PageRouter.removeListener(3009);
    }

    @Override
    protected void onContentChanged(boolean firstLoad, int reason) {
        // This is not limited to the first load: every content change with a non-null uin sends a
        // new request and adds another callback. With no uin passed, no request is made and no
        // loading indicator is shown.
        if (uin != null) {
            String uin_ = uin;
            UserInfoCallback4 l = new UserInfoCallback4(this);
            addGlobalCallback(l);

            updateLoading(true);
            PlatformCore.getInstance().requestUserInfo(uin_, 1, getContext(),
                    l);
        }
    }

}
