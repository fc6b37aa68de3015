package com.nd.commplatform.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Any editor action on the account field moves focus to the password field and consumes the event.
 */
final class FocusPasswordEditorListener implements TextView.OnEditorActionListener {
    final AccountManageContent owner;

    FocusPasswordEditorListener(AccountManageContent content) {
        owner = content;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        owner.passwordEdit.requestFocus();
        return true;
    }
}
