/*
 * Binds a phone number to the account: the user enters a number, requests a code, and submits the
 * code to bindPhone. setPhone passes a number under id 10006 and opens page 4001, and a successful
 * refresh copies that number into the phone field. sendCode and verifyCode each check input,
 * disable their button, register a callback with addGlobalCallback, show loading and call
 * PlatformCore. startCountdown disables the send button and starts CountdownHandler, and
 * showDialog shows a modal alert whose OK action receives useOld.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class PhoneVerifyContent extends NdFrameInnerContent {

	public static void setPhone(String phone) {
		ActionData data = new ActionData(10006);
		data.put("phoneNumber", phone);
		PageRouter.showPage(4001, data);
	}

	Button submitButton;
	TextView countdownView;

	public PhoneVerifyContent(Context context) {
		super(context);
	}

	void showDialog(boolean useOld, String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(StringRes.dialogOk,
				new ConfirmDialogListener2(this, useOld));
		builder.setOnKeyListener(new BackKeyListener(this));
		// setCanceledOnTouchOutside is applied to the dialog that show returns, so a tap outside
		// does not close it. Key presses on the dialog go to BackKeyListener.
		builder.show().setCanceledOnTouchOutside(false);
	}

	public static void dismissPhoneCode() {
		PageRouter.showPage(4001, null);
	}

	private String phone;

	private boolean validatePhone(String phone) {
		String acc = phone.trim();
		if (!TextUtils.isEmpty(acc)) {
			// Only exactly 11 ASCII digits after trimming pass: "13800000000" passes, while
			// "138-0000-0000" fails on its first '-'.
			boolean result = acc.length() != 11 ? false : true;
			for (int i = 0; i < acc.length(); i++) {
				if ((acc.charAt(i) >= '0') && (acc.charAt(i) <= '9'))
					continue;
				result = false;
				break;
			}
			if (!result) {
				ToastHelper
						.showToast(getContext(), StringRes.phoneInvalid);
				return false;
			}
			return true;
		}
		ToastHelper.showToast(getContext(), StringRes.phoneEmpty);
		return false;
	}

	/**
	 * Starting value of the resend countdown; no method in this class changes it.
	 */
	int countdownSeconds = 40;
	Handler countdownHandler;
	Button sendCodeButton;

	final void sendCode() {
		String phone = this.phoneInput.getText().toString();

		boolean r = false;
		String raw;
		if ((phone != null) && (!phone.trim().equals("".trim()))) {

			// The stripped copy is used only for the minimum-length test: "138-0000-0000" becomes
			// 11 characters and passes. sendBindPhoneCode receives the text as typed.
			raw = phone.replace("-", "".trim());
			if (raw.length() < 11) {
				ToastHelper.showToast(getContext(),
						StringRes.phoneInvalid);
				// r marks a failed check. Unlike validatePhone, this has no upper length limit and
				// no digit check.
				r = true;
			}
		} else {
			ToastHelper.showToast(getContext(), StringRes.phoneEmpty);
			r = true;
		}
		if (!r) {
			this.codeInput.requestFocus();
			this.sendCodeButton.setEnabled(false);
			ShowToastCallback listener = new ShowToastCallback(this);
			addGlobalCallback(listener);
			updateLoading(true);
			PlatformCore.getInstance().sendBindPhoneCode(phone, getContext(),
					listener);
		}
	}

	final void startCountdown() {
		this.sendCodeButton.setEnabled(false);
		this.countdownView.setVisibility(View.VISIBLE);
		this.countdownHandler = new CountdownHandler(this);
		// One empty message starts CountdownHandler at once; any later ticks depend on that
		// handler.
		this.countdownHandler.sendMessage(new Message());
	}

	private EditText phoneInput;
	private EditText codeInput;

	final void verifyCode() {
		String phone = this.phoneInput.getText().toString();
		if (validatePhone(phone)) {
			String code = this.codeInput.getText().toString();
			if ((code == null) || (code.trim().equals("".trim())))
				ToastHelper.showToast(getContext(), StringRes.codeEmpty);
			else {
				this.submitButton.setEnabled(false);

				// The callback is built with the same phone text that bindPhone receives.
				BindResultCallback2 listener = new BindResultCallback2(this, phone);
				addGlobalCallback(listener);
				updateLoading(true);
				PlatformCore.getInstance()
						.bindPhone(code, phone, getContext(),
								listener);
			}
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
		return inflater.inflate(LayoutRes.phoneVerifyLayout, null);
	}

	@Override
	protected void onContentViewCreated(View view) {
		((TextView) findViewById(IdRes.verifyAccountText)).setText(getContext()
				.getString(StringRes.verifyAccountFormat,
						new Object[] { PlatformCore.getInstance().getUserId() }));

		findViewById(IdRes.leftButton).setOnClickListener(
				new NavigateBackClickListener(this));

		this.submitButton = ((Button) findViewById(IdRes.verifySubmitButton));
		this.submitButton.setOnClickListener(new FinishClickListener(this));

		this.sendCodeButton = ((Button) findViewById(IdRes.verifySendCodeButton));
		this.sendCodeButton.setOnClickListener(new CancelNavigationClickListener(this));
		this.countdownView = ((TextView) findViewById(IdRes.verifyCountdownText));

		this.phoneInput = ((EditText) findViewById(IdRes.verifyPhoneInput));
		this.codeInput = ((EditText) findViewById(IdRes.verifyCodeInput));
	}

	@Override
	protected void onContentChanged(boolean requestResult, int from) {
		clearFocus();
		if (requestResult) {
			loadPhone();
			// If no 10006 data was found, phone keeps its last value; a null value shows as empty
			// text in the field.
			this.phoneInput.setText(this.phone);
		}
	}

	private void loadPhone() {
		ActionData data = PageRouter.getListener(10006);
		if (data != null) {
			this.phone = (String) data.get("phoneNumber");
		}
		PageRouter.removeListener(10006);
	}

}
