package com.nd.commplatform.ui;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener
{
	final NickNameContent content;

	SubmitClickListener(NickNameContent nickNameContent) {
		content = nickNameContent;
	}

	public void onClick(View arg0)
	{
		// The button stays disabled until SubmitCallback re-enables it on any result.
		arg0.setEnabled(false);
		content.updateLoading(true);
		String strNick = content.nickNameEdit.getText().toString();
		content.callback = new SubmitCallback(this, arg0, strNick);
		// The callback is stored and registered before the request starts.
		content.addCallback(0, content.callback);
		PlatformCore.getInstance().requestNick(PlatformCore.getInstance().getUserId(), strNick, content.getContext(),
				content.callback);
	}
}
