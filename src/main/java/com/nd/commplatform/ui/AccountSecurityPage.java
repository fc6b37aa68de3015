/*
 * Builds an account security menu whose nine rows all report clicks to one MainMenuClickListener.
 * The status line is set to the SDK version on every content change. openPage reaches this screen
 * through PageRouter rather than by constructing it. showPrimaryConfirm chooses between two
 * confirmation dialogs depending on whether the current login is a guest login. Each dialog gets
 * its own positive and negative listener objects, and neither can be dismissed by tapping outside
 * it.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class AccountSecurityPage extends NdFrameInnerContent
{
	protected View firstRow;
	protected View secondRow;
	protected View thirdRow;
	protected View fourthRow;
	protected View fifthRow;
	View sixthRow;
	View seventhRow;
	private TextView statusText;
	View eighthRow;
	View ninthRow;

	@Override
	protected View createView(LayoutInflater inflater)
	{
		return inflater.inflate(Res.LayoutRes.account_security, null);
	}

	@Override
	protected void initContent()
	{
		headerVisible = true;
		backVisible = false;
		title = getContext().getString(Res.StringRes.account_security_title);
		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
		bottomBarVisible = true;
	}

	@Override
	protected void onContentViewCreated(View root)
	{
		// One listener instance serves every row; the clicked row arrives as the View argument of
		// onClick.
		MainMenuClickListener clickListener = new MainMenuClickListener(this);
		firstRow = root.findViewById(Res.IdRes.security_first);
		firstRow.setOnClickListener(clickListener);
		secondRow = root.findViewById(Res.IdRes.security_second);
		secondRow.setOnClickListener(clickListener);
		thirdRow = root.findViewById(Res.IdRes.security_third);
		thirdRow.setOnClickListener(clickListener);
		fourthRow = root.findViewById(Res.IdRes.security_fourth);
		fourthRow.setOnClickListener(clickListener);
		fifthRow = root.findViewById(Res.IdRes.security_fifth);
		fifthRow.setOnClickListener(clickListener);
		sixthRow = root.findViewById(Res.IdRes.security_sixth);
		sixthRow.setOnClickListener(clickListener);
		seventhRow = root.findViewById(Res.IdRes.security_seventh);
		seventhRow.setOnClickListener(clickListener);
		// The status line is the only looked-up view that gets no click listener.
		statusText = (TextView)root.findViewById(Res.IdRes.security_status);
		eighthRow = root.findViewById(Res.IdRes.security_eighth);
		eighthRow.setOnClickListener(clickListener);
		ninthRow = root.findViewById(Res.IdRes.security_ninth);
		ninthRow.setOnClickListener(clickListener);
	}

	@Override
	protected void onContentChanged(boolean refresh, int category)
	{
		// This runs whether or not a refresh was requested, so the status line always shows the
		// current SDK version.
		statusText.setText(PlatformCore.getInstance().getSdkVersion());
	}

	public static void openPage(Context context)
	{
		// The screen is opened through the router with fixed arguments instead of creating this
		// class directly.
		PageRouter.openControlCenter(context, 4, 5, null);
	}

	/**
	 * For a guest login the first dialog is skipped and the second one is shown in its place, so a
	 * guest never sees the primary message.
	 */
	final void showPrimaryConfirm()
	{
		if (PlatformCore.getInstance().isGuestLogin())
		{
			showSecondaryConfirm();
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		String title = getContext().getResources().getString(Res.StringRes.confirm_title);
		builder.setTitle(title);
		String message = getContext().getResources().getString(Res.StringRes.confirm_primary_message);
		builder.setMessage(message);
		String positive = getContext().getResources().getString(Res.StringRes.confirm_primary_positive);
		builder.setPositiveButton(positive, new LogoutConfirmListener2(this));
		String negative = getContext().getResources().getString(Res.StringRes.cancel);
		builder.setNegativeButton(negative, new DialogCancelListener6(this));
		// show() builds and displays the dialog in one call, and the returned instance is then set
		// to ignore outside touches; the back key is not disabled here.
		AlertDialog dialog = builder.show();
		dialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Has the same layout as the primary dialog, with a different message, positive text and pair
	 * of listeners.
	 */
	private void showSecondaryConfirm()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		String title = getContext().getResources().getString(Res.StringRes.confirm_title);
		builder.setTitle(title);
		String message = getContext().getResources().getString(Res.StringRes.confirm_secondary_message);
		builder.setMessage(message);
		String positive = getContext().getResources().getString(Res.StringRes.confirm_secondary_positive);
		builder.setPositiveButton(positive, new SettingsDialogListener(this));
		String negative = getContext().getResources().getString(Res.StringRes.cancel);
		builder.setNegativeButton(negative, new DismissDialogListener(this));
		AlertDialog dialog = builder.show();
		dialog.setCanceledOnTouchOutside(false);
	}

	public AccountSecurityPage(Context context)
	{
		super(context);
	}

}
