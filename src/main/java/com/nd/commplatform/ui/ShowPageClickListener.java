/*
 * Click listener held by a PromptContent; each click opens PageRouter page 1107 with no extra
 * data.
 */
package com.nd.commplatform.ui;

import android.view.View;

class ShowPageClickListener implements View.OnClickListener {
	
	final PromptContent            owner;
	
	ShowPageClickListener(PromptContent owner) {
		this.owner = owner;
	}
	
    public void onClick(View v) {
        PageRouter.showPage(1107, null);
    }
}
