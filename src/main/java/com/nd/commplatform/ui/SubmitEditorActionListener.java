/*
 * Editor action handler that, on any editor action, performs a click on the login screen's forget
 * button and reports the action as handled.
 */
package com.nd.commplatform.ui;

import android.view.KeyEvent;
import android.widget.TextView;

final class SubmitEditorActionListener implements TextView.OnEditorActionListener {
    final AccountLoginContent owner;

    SubmitEditorActionListener(AccountLoginContent content) {
        owner = content;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        owner.forgetButton.performClick();
        return true;
    }
}
