/*
 * Send-button handler of MessageEditContent. It reads the typed text and shows a toast when no
 * recipient uin is set. Otherwise it checks the text with DateTimeUtil.isValidMessage, registers a
 * SendMessageCallback2 under key 102, shows loading and sends the text through PlatformCore.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.entry.NdMsgContent;

final class SysMessageClickListener implements View.OnClickListener {
	final MessageEditContent owner;

	SysMessageClickListener(MessageEditContent messageeditcontent) {
		super();
		owner = messageeditcontent;
	}

	@Override
	public void onClick(View view) {
		// ignore clicks while a send request is pending
		if (owner.getCallback(102) == null) {
			String s = owner.contentEdit.getText()
					.toString();
			if (owner.uin == null) {
				ToastHelper
						.showToast(owner.getContext(), StringRes.no_recipient);
			} else if (DateTimeUtil.isValidMessage(owner.getContext(), s)) {
				SendMessageCallback2 sendmessagecallback2 = new SendMessageCallback2(
						this);
				// Registering under 102 before sending makes further clicks do nothing until
				// SendMessageCallback2 removes the entry.
				owner.addCallback(102, sendmessagecallback2);
				owner.updateLoading(true);
				NdMsgContent ndmsgcontent = new NdMsgContent();
				ndmsgcontent.setText(s);
				PlatformCore
						.getInstance()
						.sendMessage(
								owner.uin, ndmsgcontent,
								owner.getContext(),
								sendmessagecallback2);
			}
		}
	}
}
