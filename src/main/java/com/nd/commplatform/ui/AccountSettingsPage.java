/*
 * Drives an account settings page. A single ToggleClickListener serves the remember-account
 * checkbox and the action rows. Each content change syncs the checkbox with the stored setting. A
 * change that asks for a request fetches pay permissions and, unless listA and listB are already
 * both set, the account list; a change that does not sets the auto-login status text instead. In
 * both cases, when both lists are set, listA is shown through updateList. Every change ends by
 * turning on the loading indicator and running LoginFlow once with a StateChangedListener.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class AccountSettingsPage extends NdFrameInnerContent
{
	protected TextView titleText;
	protected CheckBox rememberPasswordCheck;
	protected View autoLoginRow;
	protected TextView statusText;
	protected View bindRow;
	protected View forgotPasswordRow;
	protected TextView subtitleText;
	private ImageView iconView;
	private TextView hintText;
	TextView countText;
	View extraRow;
	List listA;
	List listB;

	/**
	 * Only the list's size matters here: null or empty hides bindRow, and any non-empty list shows
	 * it with a fixed icon and hint, whatever the entries hold.
	 */
	void updateList(List data)
	{
		if ((data == null) || (data.size() == 0))
		{
			bindRow.setVisibility(View.GONE);
			return;
		}
		bindRow.setVisibility(View.VISIBLE);
		iconView.setImageResource(Res.DrawableRes.settings_detail_icon);
		hintText.setText(Res.StringRes.settings_detail_hint);
	}

	private void requestRecords()
	{
		PermissionCallback c = new PermissionCallback(this);
		// Ids 4, 2 and 1 register the pay permission, third-party platform and account list callbacks
		// separately so each request is tracked on its own.
		addUniqueCallback(4, c, true);
		PlatformCore.getInstance().requestPayPermissionAll(getContext(), c);
	}

	/**
	 * The loading indicator is cleared, the callback is registered under id 2, and then loading is
	 * turned back on before the request is sent; requestOrders uses the same order with id 1.
	 */
	final void requestSettings()
	{
		ContactListCallback2 c = new ContactListCallback2(this);
		updateLoading(false);
		addUniqueCallback(2, c, true);
		updateLoading(true);
		PlatformCore.getInstance().requestThirdPlatformList(getContext(), c);
	}

	private void requestOrders()
	{
		BoundListCallback c = new BoundListCallback(this);
		updateLoading(false);
		addUniqueCallback(1, c, true);
		updateLoading(true);
		PlatformCore.getInstance().requestAccountList(getContext(), c);
	}

	@Override
	protected View createView(LayoutInflater inflater)
	{
		return inflater.inflate(Res.LayoutRes.account_settings, null);
	}

	@Override
	protected void initContent()
	{
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(Res.StringRes.settings_title);
		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
		bottomBarVisible = false;
	}

	@Override
	protected void onContentViewCreated(View view)
	{
		ToggleClickListener clickListener = new ToggleClickListener(this);
		titleText = (TextView) view.findViewById(Res.IdRes.settings_title);
		rememberPasswordCheck = (CheckBox) view.findViewById(Res.IdRes.settings_check);
		rememberPasswordCheck.setOnClickListener(clickListener);
		autoLoginRow = view.findViewById(Res.IdRes.settings_first_action);
		autoLoginRow.setOnClickListener(clickListener);
		statusText = (TextView) view.findViewById(Res.IdRes.settings_status);
		extraRow = view.findViewById(Res.IdRes.settings_extra);
		bindRow = view.findViewById(Res.IdRes.settings_detail);
		bindRow.setOnClickListener(clickListener);
		iconView = (ImageView) view.findViewById(Res.IdRes.settings_icon);
		hintText = (TextView) view.findViewById(Res.IdRes.settings_hint);
		forgotPasswordRow = view.findViewById(Res.IdRes.settings_help);
		forgotPasswordRow.setOnClickListener(clickListener);
		subtitleText = (TextView) view.findViewById(Res.IdRes.settings_subtitle);
		countText = (TextView) view.findViewById(Res.IdRes.settings_count);
		// The title takes the user id once, when the views are created, so later content changes
		// do not refresh it.
		titleText.setText(getContext().getString(Res.StringRes.settings_title_format, PlatformCore.getInstance().getUserId()));
		// The optional row is always hidden, whatever the layout sets.
		view.findViewById(Res.IdRes.settings_optional_row).setVisibility(View.GONE);
	}

	@Override
	protected void onContentChanged(boolean needRequest, int category)
	{
		// The checkbox is reset from the stored remember-account setting on every change, so a
		// local toggle that was not saved is overwritten.
		rememberPasswordCheck.setChecked(PlatformCore.getInstance().isRememberAccount(getContext()));
		if (needRequest)
		{
			requestRecords();
			// Cached data is used only when both lists are non-null, and only listA is passed on;
			// if either is missing the account list is requested again.
			if ((listA != null) && (listB != null))
				updateList(listA);
			else
				requestOrders();
		}
		else
		{
			// The status text is set only on changes that do not request data.
			if (PlatformCore.getInstance().isAutoLoginEnabled())
				statusText.setText(Res.StringRes.settings_status_enabled);
			else
				statusText.setText(Res.StringRes.settings_status_disabled);
			if ((listA != null) && (listB != null))
				updateList(listA);
		}
		// Loading is turned on after either branch, so it is on even when no request was started
		// above.
		updateLoading(true);
		// The busy flag is cleared first so this login pass goes ahead even if one was already
		// marked busy.
		LoginFlow.setBusy(false);
		LoginFlow.runOnce(getContext(), new StateChangedListener(this));
	}

	public AccountSettingsPage(Context context)
	{
		super(context);
	}

}
