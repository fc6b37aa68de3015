/*
 * Configures a framed page for changing a password. initFrameParams sets up a top bar with a back
 * button, a title and an enabled submit button that is handled by a PasswordCloseListener built on
 * this page, and it hides the bottom bar. The change_password layout supplies the two password
 * fields that bindViews keeps.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class PasswordChangeContent extends NdFrameInnerContent {
	
	/**
	 * Both fields are null until bindViews runs on the inflated view.
	 */
	protected EditText oldPasswordEdit;
	protected EditText newPasswordEdit;
	
	public PasswordChangeContent(Context context) {
		super(context);
	}

	@Override
	protected void initFrameParams() {
		showTopBar = true;
		showBackButton = true;
		title = getContext().getString(StringRes.change_password_title);
		showRightButton = true;
		rightButtonText = getContext().getString(StringRes.submit);
		rightButtonListener = new PasswordCloseListener(this);
		showBottomBar = false;
		rightButtonEnabled = true;
	}
	
	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.change_password, null);
	}

	@Override
	protected void bindViews(View view) {
		oldPasswordEdit = (EditText) view.findViewById(IdRes.old_password);
		newPasswordEdit = (EditText) view.findViewById(IdRes.new_password);
	}

	/**
	 * Nothing happens when the page is shown or hidden.
	 */
	@Override
	protected void onShowChanged(boolean show, int countToBackLevel) {
	}
	
}
