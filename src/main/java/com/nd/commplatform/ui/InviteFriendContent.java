/*
 * Builds an invite-message editing page. It receives its invitee list and an optional message
 * through PageRouter under key 110. startInvite stores both values and opens page 117, and on the
 * first content change the page reads them back and removes the entry. The text box first gets a
 * default text built from the current user id, and the passed description replaces it when one
 * exists. Sending goes through a BatchSubmitClickListener on the right header button.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class InviteFriendContent extends NdFrameInnerContent {
    NdCallbackListener callback;
    List               inviteList;
    EditText           inputText;

    public InviteFriendContent(Context context) {
        super(context);
    }

    /**
     * Puts the list and the description under the same key 110 and the same names that
     * loadInviteData reads, so the two must stay in step.
     */
    public static void startInvite(List inviteList,
            String inviteDesc) {
        ActionData actionData = new ActionData(110);
        actionData.put("ndInviteFriendUserInfo_list",
                inviteList);
        actionData.put("inviteDesc", inviteDesc);
        PageRouter.showPage(117, actionData);
    }

    private void loadInviteData() {
        ActionData actionData = PageRouter.getListener(110);
        if (actionData != null) {
            inviteList = (List) actionData
                    .get("ndInviteFriendUserInfo_list");
            inviteDesc = (String) actionData.get("inviteDesc");
        }
        // The entry is removed even when it was absent, so a later open without startInvite finds
        // no description and keeps the default text.
        PageRouter.removeListener(110);
    }

    private String inviteDesc;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(Res.LayoutRes.invite_edit, null);
    }

    @Override
    protected void initContent() {
        backVisible = true;
        headerVisible = true;
        title = getContext()
                .getString(Res.StringRes.invite_title);
        rightButtonVisible = true;
        rightButtonText = getContext().getString(Res.StringRes.send);
        rightButtonListener = new BatchSubmitClickListener(this);
        bottomBarVisible = false;
    }

    @Override
    protected void onContentViewCreated(View view) {
        inputText = (EditText) findViewById(Res.IdRes.input_text);
        inputText.setHint(null);
        inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        inputText.setText(getContext().getString(Res.StringRes.invite_default_text,
                PlatformCore.getInstance().getUserId()));

    }

    @Override
    protected void onContentChanged(boolean firstLoad, int reason) {
        if (firstLoad) {
            loadInviteData();
        }
        // A null description leaves the default text from onContentViewCreated in place, and later
        // content changes never reset the text.
        if (firstLoad && (inviteDesc != null)) {
            inputText.setText(inviteDesc);
        }
    }

}
