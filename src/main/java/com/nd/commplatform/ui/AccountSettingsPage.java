package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

/**
 * Account settings; listA and listB act as a cache, and the orders request runs only while either
 * is missing.
 */
public class AccountSettingsPage extends NdFrameInnerContent
{
	protected TextView titleText;
	protected CheckBox checkBox;
	protected View firstAction;
	protected TextView statusText;
	protected View detailRow;
	protected View helpRow;
	protected TextView subtitleText;
	private ImageView iconView;
	private TextView hintText;
	TextView countText;
	View extraRow;
	List listA;
	List listB;

	/**
	 * An empty or null list hides the detail row entirely.
	 */
	private void updateList(List data)
	{
		if ((data == null) || (data.size() == 0))
		{
			detailRow.setVisibility(View.GONE);
			return;
		}
		detailRow.setVisibility(View.VISIBLE);
		iconView.setImageResource(Res.DrawableRes.settings_detail_icon);
		hintText.setText(Res.StringRes.settings_detail_hint);
	}

	private void requestRecords()
	{
		RecordsCallback c = new RecordsCallback(this);
		// Ids 4, 2 and 1 register the records, settings and orders callbacks separately so each
		// request is tracked on its own.
		registerCallback(4, c, true);
		PlatformCore.getInstance().fetchRecords(getContext(), c);
	}

	final void requestSettings()
	{
		SettingsCallback c = new SettingsCallback(this);
		// Loading is switched off and on around registration, so each request starts with a fresh
		// loading state.
		setLoading(false);
		registerCallback(2, c, true);
		setLoading(true);
		PlatformCore.getInstance().fetchSettings(getContext(), c);
	}

	private void requestOrders()
	{
		OrdersCallback c = new OrdersCallback(this);
		setLoading(false);
		registerCallback(1, c, true);
		setLoading(true);
		PlatformCore.getInstance().fetchOrders(getContext(), c);
	}

	@Override
	protected View createContentView(LayoutInflater inflater)
	{
		return inflater.inflate(Res.LayoutRes.account_settings, null);
	}

	@Override
	protected void initFrameConfig()
	{
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(Res.StringRes.settings_title);
		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
		bottomBarVisible = false;
		cacheEnabled = true;
	}

	@Override
	protected void initContentView(View view)
	{
		SettingsClickListener clickListener = new SettingsClickListener(this);
		titleText = (TextView) view.findViewById(Res.IdRes.settings_title);
		checkBox = (CheckBox) view.findViewById(Res.IdRes.settings_check);
		checkBox.setOnClickListener(clickListener);
		firstAction = view.findViewById(Res.IdRes.settings_first_action);
		firstAction.setOnClickListener(clickListener);
		statusText = (TextView) view.findViewById(Res.IdRes.settings_status);
		extraRow = view.findViewById(Res.IdRes.settings_extra);
		detailRow = view.findViewById(Res.IdRes.settings_detail);
		detailRow.setOnClickListener(clickListener);
		iconView = (ImageView) view.findViewById(Res.IdRes.settings_icon);
		hintText = (TextView) view.findViewById(Res.IdRes.settings_hint);
		helpRow = view.findViewById(Res.IdRes.settings_help);
		helpRow.setOnClickListener(clickListener);
		subtitleText = (TextView) view.findViewById(Res.IdRes.settings_subtitle);
		countText = (TextView) view.findViewById(Res.IdRes.settings_count);
		// The title is formatted with the user id once, at view creation, and is not refreshed on
		// later shows.
		titleText.setText(getContext().getString(Res.StringRes.settings_title_format, PlatformCore.getInstance().getUserId()));
		view.findViewById(Res.IdRes.settings_optional_row).setVisibility(View.GONE);
	}

	@Override
	protected void onContentShow(boolean needRequest, int category)
	{
		// The checkbox is re-synced on every show, since the option can change while the page is
		// cached.
		checkBox.setChecked(PlatformCore.getInstance().isOptionChecked(getContext()));
		if (needRequest)
		{
			requestRecords();
			// With both lists cached the detail row is rebuilt from listA and no orders request is
			// sent.
			if ((listA != null) && (listB != null))
				updateList(listA);
			else
				requestOrders();
		}
		else
		{
			// The auto-login status is only refreshed on shows that do not request new data.
			if (PlatformCore.getInstance().isAutoLoginEnabled())
				statusText.setText(Res.StringRes.settings_status_enabled);
			else
				statusText.setText(Res.StringRes.settings_status_disabled);
			if ((listA != null) && (listB != null))
				updateList(listA);
		}
		// Every show ends with a login pass, with the page marked loading until it finishes.
		setLoading(true);
		// The busy flag is cleared first so this login call goes ahead even if one was already
		// marked busy.
		LoginFlow.setBusy(false);
		LoginFlow.login(getContext(), new LoginDoneListener(this));
	}

	public AccountSettingsPage(Context context)
	{
		super(context);
	}

}
