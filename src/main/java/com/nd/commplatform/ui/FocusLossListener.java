/*
 * Focus handler that reloads the owning ChatPage's chat each time the watched view loses focus.
 * Gaining focus is ignored.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class FocusLossListener implements View.OnFocusChangeListener {
    final ChatPage page;

    FocusLossListener(ChatPage owner) {
        page = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            page.reloadChat();
        }
    }
}
