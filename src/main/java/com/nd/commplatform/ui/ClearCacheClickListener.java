/*
 * Opens the nickname frame through the static NickNameContent call whenever the view is clicked.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ClearCacheClickListener implements View.OnClickListener
{
	final UserInfoContent content;

	ClearCacheClickListener(UserInfoContent userContent) {
		content = userContent;
	}

	public void onClick(View v)
	{
		NickNameContent.openNickNameFrame();
	}
}
