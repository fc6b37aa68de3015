/*
 * Builds a message-entry screen: a header with back, title and send buttons over an edit field
 * limited to 140 characters. sendInvite stores the invited uin under action code 106 and shows
 * page 302, and on each content change the screen reads its ActionData back from PageRouter under
 * the same code into params.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class AvatarHelper extends NdFrameInnerContent {

    NdCallbackListener resultListener;
    ActionData params;
    EditText inputField;

    public AvatarHelper(Context context) {
        super(context);
    }

    @Override
    protected void onContentViewCreated(View view) {
        inputField = (EditText) findViewById(IdRes.messageInput);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.messageEditView, null);
    }

    @Override
    protected void initContent() {
        headerVisible = true;
        backVisible = true;
        title = getContext().getString(StringRes.messageTitle);
        rightButtonVisible = true;
        rightButtonText = getContext().getString(StringRes.messageSend);
        rightButtonListener = new SendMessageClickListener2(this);
        bottomBarVisible = true;
        scrollable = true;
    }

    public static void sendInvite(String invitedUin) {
        ActionData action = new ActionData(106);
        action.put("uin", invitedUin);
        PageRouter.showPage(302, action);
    }

    private void loadParams() {
        params = PageRouter.getListener(106);
    }

    /**
     * Depends on inputField having been found in onContentViewCreated, or the first call throws;
     * each call replaces any filters with a single 140-character limit and reloads params.
     */
    @Override
    protected void onContentChanged(boolean initialized, int state) {
        inputField.setHint(StringRes.messageHint);
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(140);
        inputField.setFilters(new InputFilter[] { lengthFilter });
        loadParams();
    }

}
