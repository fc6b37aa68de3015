/*
 * Editor action handler for the account field: any editor action moves focus to the password field
 * and returns true, marking the action as handled.
 */
package com.nd.commplatform.ui;

import android.view.KeyEvent;
import android.widget.TextView;

final class FocusPasswordEditorListener implements TextView.OnEditorActionListener {
    final AccountLoginContent owner;

    FocusPasswordEditorListener(AccountLoginContent content) {
        owner = content;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        owner.passwordInput.requestFocus();
        return true;
    }
}
