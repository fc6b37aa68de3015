/*
 * Dialog button handler that takes no action on click; it only holds a reference to the user info
 * content.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class EmptyDialogListener2 implements android.content.DialogInterface.OnClickListener
{
	final UserInfoContent content;

	EmptyDialogListener2(UserInfoContent userContent) {
		content = userContent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
