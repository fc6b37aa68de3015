package com.nd.commplatform.ui;

import android.view.View;

/**
 * Click handler bound to a PayFriendListContent. It only reads the owner's adapter.
 */
class BalanceCheckClickListener implements View.OnClickListener {
    final PayFriendListContent owner;
                      
    BalanceCheckClickListener(PayFriendListContent owner) {
    	this.owner = owner;
	}

	public void onClick(View view) {
        // the check runs, but neither outcome triggers an action
        if (owner.adapter.isEmpty()) {
        }
    }
}
