/*
 * Click handler that calls ensureLoggedIn on the user info content each time the view is tapped.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class DialogButtonListener implements View.OnClickListener
{
	final UserInfoContent content;

	DialogButtonListener(UserInfoContent userContent) {
		content = userContent;
	}

	public void onClick(View v)
	{
		content.ensureLoggedIn();
	}
}
