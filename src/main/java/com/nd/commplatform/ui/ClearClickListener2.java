/*
 * Click handler that forwards any click on its view to the owning ChatPage's sendInput.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ClearClickListener2 implements View.OnClickListener {
    final ChatPage page;

    ClearClickListener2(ChatPage owner) {
        page = owner;
    }

    @Override
    public void onClick(View v) {
        page.sendInput();
    }
}
