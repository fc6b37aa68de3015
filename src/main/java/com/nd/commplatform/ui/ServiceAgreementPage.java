/*
 * Runs a service agreement page with a hint line, an underlined link text, a name input and a
 * remark input. A change that asks for a request first fills the views from a newly built
 * NdAppServProInfo and then requests the real info through a callback registered with the page.
 * The right header button gets a RetryClickListener. submit() trims and checks the name and sends
 * it with the remark through requestService. Loading is turned on before each request.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.entry.NdAppServProInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class ServiceAgreementPage extends NdFrameInnerContent
{
	private TextView hintText;
	TextView agreementText;
	private EditText nameInput;
	private EditText remarkInput;

	@Override
	protected View createView(LayoutInflater inflater)
	{
		return inflater.inflate(Res.LayoutRes.service_agreement, null);
	}

	@Override
	protected void initContent()
	{
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(Res.StringRes.agreement_title);
		rightButtonVisible = true;
		rightButtonText = getContext().getString(Res.StringRes.agreement_right_button);
		rightButtonListener = new RetryClickListener(this);
		bottomBarVisible = false;
	}

	@Override
	protected void onContentViewCreated(View view)
	{
		hintText = (TextView)findViewById(Res.IdRes.agreement_hint);
		agreementText = (TextView)findViewById(Res.IdRes.agreement_link);
		agreementText.setOnClickListener(new CallPhoneClickListener2(this));
		nameInput = (EditText)findViewById(Res.IdRes.agreement_name_input);
		remarkInput = (EditText)findViewById(Res.IdRes.agreement_remark_input);
		PlatformCore core = PlatformCore.getInstance();
		// The remark input is shown only when there is no account; otherwise it keeps the
		// visibility set by the layout.
		if(!core.hasAccount())
			remarkInput.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onContentChanged(boolean needRequest, int category)
	{
		if (needRequest)
		{
			// The views are filled from a blank info object first, so they show its default values
			// until loadAgreement's request supplies real data.
			NdAppServProInfo info = new NdAppServProInfo();
			showServiceInfo(info);
			loadAgreement();
		}
	}

	void showServiceInfo(NdAppServProInfo info)
	{
		// The else below belongs to the inner name check, so a null hintText skips both hint
		// branches.
		if (hintText != null)
			if ((info.getName() != null) && (info.getName().length() > 0))
			{
				String text = getContext().getResources().getString(Res.StringRes.agreement_hint_with_name);
				text = String.format(text, new Object[] {
						PlatformCore.getInstance().getSessionId(),
						info.getName() });
				hintText.setText(text);
			}
			else
			{
				String text = getContext().getResources().getString(Res.StringRes.agreement_hint);
				text = String.format(text,
						new Object[] { PlatformCore.getInstance()
								.getSessionId() });
				hintText.setText(text);
			}
		// "".trim() is just an empty string, so a URL that is null, empty or only whitespace
		// leaves the link text unchanged.
		if ((agreementText != null) && (info.getUrl() != null) && !info.getUrl().trim().equals("".trim()))
		{
			SpannableStringBuilder text = new SpannableStringBuilder(info.getUrl());
			// The underline covers the whole URL.
			text.setSpan(new UnderlineSpan(), 0, info.getUrl().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			agreementText.setText(text);
		}
	}

	/**
	 * The callback is registered and loading turned on before the request goes out.
	 */
	private void submitRequest(String devName, String contact)
	{
		PlatformCore core = PlatformCore.getInstance();
		AgreementSubmitCallback c = new AgreementSubmitCallback(this);
		addGlobalCallback(c);
		updateLoading(true);
		core.requestService(devName, contact, getContext(), c);
	}

	private void loadAgreement()
	{
		PlatformCore core = PlatformCore.getInstance();
		AppServInfoCallback c = new AppServInfoCallback(this);
		addGlobalCallback(c);
		updateLoading(true);
		core.requestAppServProInfo(getContext(), c);
	}

	final void submit()
	{
		// Only the name is trimmed: "  abc " is sent as "abc", while "   " becomes empty and only
		// shows a toast. The remark is sent exactly as typed, even when empty.
		String devName = nameInput.getText().toString();
		String contact = remarkInput.getText().toString();
		devName = devName.trim();
		if (devName.equals(""))
			ToastHelper.showToast(getContext(), Res.StringRes.agreement_name_empty);
		else
			submitRequest(devName, contact);
	}

	/**
	 * Only the name input is cleared; the remark keeps its text.
	 */
	final void resetInput()
	{
		nameInput.setText("");
		String message = getContext().getResources().getString(Res.StringRes.agreement_reset_message);
		ToastHelper.showToast(getContext(), message);
	}

	public ServiceAgreementPage(Context context)
	{
		super(context);
	}
}
