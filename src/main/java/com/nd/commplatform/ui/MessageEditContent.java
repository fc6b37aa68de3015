/*
 * Screen content for writing a message, with a nickname field, a content box limited to 140
 * characters and at least 8 lines, a clear button and a header right button. The recipient's uin
 * and nickname pass through PageRouter under key 3013. saveUserInfo stores them; when this content
 * is returned to with request code 114, loadUserInfo reads them, removes the entry and shows the
 * nickname.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class MessageEditContent extends NdFrameInnerContent {

    private EditText nicknameView;

    EditText contentEdit;
    ImageView clearButton;
    private String nickname;
    String uin;

    public static void saveUserInfo(String uin, String nickname) {
        ActionData actionData = new ActionData(3013);
        actionData.put("Uin", uin);
        actionData.put("Nickname", nickname);
        PageRouter.registerListener(actionData);
    }


    public MessageEditContent(Context context) {
        super(context);
    }


    private void loadUserInfo() {
        ActionData actionData = PageRouter.getListener(3013);
        if (actionData != null) {
            uin = (String) actionData.get("Uin");
            nickname = (String) actionData.get("Nickname");
            // Because the entry is removed, a second return without a new saveUserInfo leaves uin
            // and nickname unchanged.
            PageRouter.removeListener(3013);
            showNickname();
        }
    }

    private void showNickname() {
        nicknameView.setText(nickname);
    }

    @Override
    protected void initContent() {
        // Sets up a header with a back button, a bottom bar and a right button whose clicks go to
        // SysMessageClickListener.
        backVisible = true;
        headerVisible = true;
        bottomBarVisible = true;
        defaultTitle = getContext().getString(StringRes.nd_message_edit_back);
        rightButtonVisible = true;
        rightButtonText = getContext().getString(StringRes.nd_message_edit_right);
        rightButtonListener = new SysMessageClickListener(this);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.nd_message_edit, null);
    }

    @Override
    protected void onContentViewCreated(View view) {
        nicknameView = (EditText) findViewById(IdRes.nd_nickname_edit);
        nicknameView.setOnClickListener(new EditClickListener(this));

        contentEdit = (EditText) findViewById(IdRes.nd_content_edit);
        clearButton = (ImageView) findViewById(IdRes.nd_clear_button);
        clearButton.setOnClickListener(new ClearClickListener(this));
        //最长140字符
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(140)});
        contentEdit.setMinLines(8);
    }

    @Override
    protected void onContentChanged(boolean created, int requestCode) {
        // Only a later change, not the first creation, reloads the user info.
        if (!created) {
            if (requestCode == 114) {
                loadUserInfo();
            }
        }
    }


}
