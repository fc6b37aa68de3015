/*
 * Submits the typed nickname. The button is disabled and loading shown, then a callback bound to
 * this view and nickname is stored, registered on the content and passed to the nickname request
 * for the current user.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener
{
	final NickNameContent content;

	SubmitClickListener(NickNameContent nickNameContent) {
		content = nickNameContent;
	}

	public void onClick(View v)
	{
		// Disabling the view blocks a second submit until SubmitCallback re-enables it.
		v.setEnabled(false);
		content.updateLoading(true);
		String strNick = content.nickNameEdit.getText().toString();
		content.callback = new SubmitCallback(this, v, strNick);
		content.addCallback(0, content.callback);
		PlatformCore.getInstance().requestNick(PlatformCore.getInstance().getUserId(), strNick, content.getContext(),
				content.callback);
	}
}
