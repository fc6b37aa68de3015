/*
 * Nickname edit page, opened as page 102 with no arguments. When the view is created, the input is
 * capped at 30 characters and pre-filled from the nickname in BalanceCache's cached user info.
 * Nothing is done when the page is shown or hidden.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Nickname edit page; submission is handled by SubmitClickListener from the top bar's right
 * button.
 */
public class NickNameContent extends NdFrameInnerContent {

    EditText nickNameEdit;
    NdCallbackListener callback;

    public static void openNickNameFrame() {
        PageRouter.showPage(102, null);
    }

    public NickNameContent(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.nickname_edit, null);
    }

    @Override
    protected void initContent() {
        backVisible = true;
        title = getContext().getString(StringRes.nickname_title);

        rightButtonVisible = true;
        rightButtonText = getContext().getString(StringRes.nickname_submit);
        rightButtonListener = new SubmitClickListener(this);
        headerVisible = true;
        bottomBarVisible = true;
    }

    @Override
    protected void onContentViewCreated(View view) {
        nickNameEdit = (EditText) findViewById(IdRes.nickname_input);
        // The hint is shown while the field is empty, which covers the case of a blank cached
        // nickname.
        nickNameEdit.setHint(StringRes.nickname_hint);

        // LengthFilter also applies to setText, so a cached nickname longer than 30 characters is
        // shown truncated.
        nickNameEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });

        // With no cached user info the field is left untouched and only the hint shows.
        NdUserInfo info = BalanceCache.getInstance().getUserInfo();
        if (info != null) {
            // Because "".trim() is the empty string, a null, empty or whitespace-only nickname all
            // leave the field empty.
            if (info.getNickName() == null || info.getNickName().trim().equals("".trim())) {
                nickNameEdit.setText("");
            } else {
                nickNameEdit.setText(info.getNickName());
            }
        }
    }

    @Override
    protected void onContentChanged(boolean isPageShow, int controler) {}


}
