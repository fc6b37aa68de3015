/*
 * Asks the user to confirm binding a phone number to their account. On a successful refresh it
 * takes the number passed under key 10001 and shows it with the user id. The next button disables
 * itself, registers a TipsResultCallback, shows loading and calls confirmBindPhone.
 */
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

	private void loadPhone() {
		ActionData data = PageRouter.getListener(10001);
		if (data != null) {
			this.phoneNo = (String) data.get("phoneNo");
			// The entry is unregistered only when it is found. A missing entry leaves phoneNo at
			// its previous value, which is null at first.
			PageRouter.unregisterListener(data);
		}
	}

	@Override
	protected void initContent() {
		headerVisible = false;
		backVisible = false;
		title = null;
		rightButtonVisible = false;
		bottomBarVisible = false;
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.phoneConfirmLayout, null);
	}

	@Override
	protected void onContentViewCreated(View view) {
		findViewById(IdRes.leftButton).setOnClickListener(
				new ConfirmDialogClickListener2(this));

		this.nextButton = ((Button) findViewById(IdRes.confirmPhoneButton));
		this.nextButton
				.setOnClickListener(new RetryClickListener2(this));

		this.phoneView = ((TextView) findViewById(IdRes.confirmPhoneText));
	}

	@Override
	protected void onContentChanged(boolean requestResult, int from) {
		clearFocus();
		if (requestResult) {
			loadPhone();
			// The String[] is passed as the varargs array, so its two elements fill the first and
			// second format arguments: user id first, then phone number.
			this.phoneView.setText(getContext().getString(StringRes.phoneConfirmFormat,
					new String[] { PlatformCore.getInstance().getUserId(),
							this.phoneNo }));
		}
	}

	final void submit() {
		this.nextButton.setEnabled(false);
		TipsResultCallback listener = new TipsResultCallback(this);
		addGlobalCallback(listener);
		updateLoading(true);
		PlatformCore.getInstance().confirmBindPhone(getContext(),
				listener);
	}

}
