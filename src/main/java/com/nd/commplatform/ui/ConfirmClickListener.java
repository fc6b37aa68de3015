/*
 * Click listener held by a PromptContent; each click calls PageRouter.refresh() and does nothing
 * else.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final PromptContent            owner;
    
    ConfirmClickListener(PromptContent owner) {
    	this.owner = owner;
    }

    public void onClick(View v) {
        PageRouter.refresh();
    }
}
