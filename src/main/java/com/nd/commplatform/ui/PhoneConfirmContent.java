package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class PhoneConfirmContent extends NdFrameInnerContent {

	private TextView phoneView;
	private String phoneNo;
	Button nextButton;

	public PhoneConfirmContent(Context context) {
		super(context);
	}

	/**
	 * Reads the number from slot 10001 once and removes it; if the slot is absent phoneNo keeps
	 * its last value, possibly null.
	 */
	private void loadPhone() {
		ActionData data = PageRouter.getData(10001);
		if (data != null) {
			this.phoneNo = (String) data.get("phoneNo");
			PageRouter.removeData(data);
		}
	}

	@Override
	protected void setupTitleBar() {
		showTitle = false;
		showBack = false;
		title = null;
		showAction = false;
		showFooter = false;
		closeOnBack = false;
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		View view = inflater.inflate(LayoutRes.phoneConfirmLayout, null);
		return view;
	}

	@Override
	protected void initView(View view) {
		findViewById(IdRes.leftButton).setOnClickListener(
				new PhoneConfirmBackListener(this));

		this.nextButton = ((Button) findViewById(IdRes.confirmPhoneButton));
		this.nextButton
				.setOnClickListener(new PhoneConfirmSubmitListener(this));

		this.phoneView = ((TextView) findViewById(IdRes.confirmPhoneText));
	}

	@Override
	protected void onRefresh(boolean requestResult, int from) {
		clearFocus();
		if (requestResult) {
			loadPhone();
			// Format arguments are ordered user id first, then phone number.
			this.phoneView.setText(getContext().getString(StringRes.phoneConfirmFormat,
					new String[] { PlatformCore.getInstance().getUserId(),
							this.phoneNo }));
		}
	}

	/**
	 * Disables the button before the request so repeated taps cannot send a second confirmation;
	 * the callback is registered before the call so it is tracked by this content.
	 */
	final void submit() {
		this.nextButton.setEnabled(false);
		PhoneConfirmCallback listener = new PhoneConfirmCallback(this);
		addCallback(listener);
		showLoading(true);
		PlatformCore.getInstance().confirmBindPhone(getContext(),
				listener);
	}

}
