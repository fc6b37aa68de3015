/*
 * Edits the note shown for a friend. sendUin stores the uin under action 112 and opens page 204;
 * each time the page is shown, it reads and consumes that uin, fills the field from the cached
 * FriendSection note and opens the keyboard when the field is empty. Input is kept to a single
 * line of at most 10 characters.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class NicknameEditorView extends NdFrameInnerContent
{
    /**
     * The parameter is stored under "uin", the key readArguments reads back.
     */
    public static void sendUin(String applyId)
    {
        final int actionId = 112;
        ActionData data = new ActionData(actionId);
        data.put("uin", applyId);

        PageRouter.showPage(204, data);
    }

    public NicknameEditorView(Context context)
    {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater)
    {
        return inflater.inflate(LayoutRes.nicknameEditor, null);
    }

    @Override
    protected void initContent()
    {
        Context context = super.getContext();

        {
            headerVisible = true;
            backVisible = true;
            title = context.getString(StringRes.nicknameEditorTitle);

            rightButtonVisible = true;
            rightButtonText = context.getString(StringRes.confirm);
            rightButtonListener = new NicknameSaveClickListener(this);

            bottomBarVisible = true;

            scrollable = true;
        }
    }

    @Override
    protected void onContentViewCreated(View contentView)
    {
        final int textLimit = 10;

        {
            nicknameEdit = (EditText) findViewById(IdRes.nicknameEdit);
            nicknameEdit.setHint(StringRes.nicknameHint);
            // Filters run in array order, so newlines are stripped before the length limit counts
            // the remaining characters.
            nicknameEdit
                    .setFilters(new InputFilter[] {
                            new NewlineStripFilter(this),
                            new InputFilter.LengthFilter(textLimit) });
            nicknameEdit.setSingleLine();
        }
    }

    @Override
    protected void onContentChanged(boolean visible, int reason)
    {
        if (visible)
        {
            readArguments();
            loadNickname();
        }
    }

    /**
     * With no pending data, the previous uin is kept.
     */
    private void readArguments()
    {
        ActionData data = PageRouter.getListener(112);
        if (data == null)
        {
            return;
        }
        uin = (String) data.get("uin");

        PageRouter.removeListener(112);
    }

    /**
     * A null note is shown as empty. The empty check also runs when no FriendSection is cached, so
     * both an unknown friend and a blank note open the keyboard.
     */
    private void loadNickname()
    {
        if (uin != null)
        {
            FriendSection section = PlatformCore.getInstance().getFriendSection(uin);
            if (section != null)
            {
                nickname = section.getNote();
                nickname = nickname != null ? nickname : "";
                nicknameEdit.setText(nickname);
            }

            if (nicknameEdit.getText().toString().equals(""))
            {
                showKeyboard();
            }
        }
    }

    private void showKeyboard()
    {
        View view = nicknameEdit;
        InputMethodManager mgr = (InputMethodManager) super.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft input and then focuses the field; toggling flips the keyboard state
        // rather than forcing it open.
        mgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        view.requestFocus();
    }

    String uin;
    String nickname;

    EditText nicknameEdit;
}
