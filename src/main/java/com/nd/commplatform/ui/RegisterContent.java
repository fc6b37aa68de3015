/*
 * Registers by phone: the user types an account and an 11-digit phone number, asks for a code,
 * then submits account, phone and code. setAccount passes a starting account under id 10005 and
 * opens page 4005, and a successful refresh fills the account field from it. register requests the
 * code and submit verifies it; each validates in order, disables its own button, registers a
 * callback with addGlobalCallback, shows loading and calls PlatformCore. startCountdown disables
 * the send-code button and starts ResendCountdownHandler.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class RegisterContent extends NdFrameInnerContent {

	public static void setAccount(String account) {
		ActionData data = new ActionData(10005);
		data.put("account", account);
		PageRouter.showPage(4005,
				data);
	}

	private EditText accountInput;
	/**
	 * Bound to registerPhoneInput; register and submit read the phone number from it.
	 */
	private EditText passwordInput;
	/**
	 * Bound to registerCodeInput; submit reads the code from it.
	 */
	private EditText confirmInput;

	/**
	 * The send-code button, which both register and startCountdown disable.
	 */
	View submitButton;
	TextView statusView;
	/**
	 * The final submit button, which submit disables.
	 */
	View nextButton;

	public RegisterContent(Context context) {
		super(context);
	}

	private boolean checkNotEmpty(String password) {
		if (TextUtils.isEmpty(password.trim())) {
			ToastHelper.showToast(getContext(),
					StringRes.registerCodeEmpty);
			return false;
		}
		return true;
	}

	private boolean checkAccount(String account) {
		if (TextUtils.isEmpty(account.trim())) {
			ToastHelper.showToast(getContext(), StringRes.accountEmpty);
			return false;
		}
		return true;
	}

	private boolean validatePhone(String phone) {
		String acc = phone.trim();
		if (!TextUtils.isEmpty(acc)) {
			// Only exactly 11 ASCII digits after trimming pass. "1380000000" fails on length, and
			// a space inside the number fails the digit loop.
			boolean result = acc.length() != 11 ? false : true;
			for (int i = 0; i < acc.length(); i++) {
				if ((acc.charAt(i) >= '0') && (acc.charAt(i) <= '9'))
					continue;
				result = false;
				break;
			}
			if (!result) {
				ToastHelper
						.showToast(getContext(),
								StringRes.registerPhoneInvalid);
				return false;
			}
			return true;
		}
		ToastHelper.showToast(
				getContext(), StringRes.registerPhoneEmpty);
		return false;
	}

	private String account;
	/**
	 * Starting value of the resend countdown; no method in this class changes it.
	 */
	int countdownSeconds = 40;
	Handler countdownHandler;

	final void startCountdown() {
		this.submitButton.setEnabled(false);
		this.statusView.setVisibility(View.VISIBLE);
		this.countdownHandler = new ResendCountdownHandler(this);
		this.countdownHandler.sendMessage(new Message());
	}

	final void register() {
		// This local shadows the account field, so the request uses the field's current text,
		// which onContentChanged prefilled from the loaded value.
		String account = this.accountInput.getText().toString();
		if (checkAccount(account)) {
			String phone = this.passwordInput.getText().toString();
			if (validatePhone(phone)) {
				// Focus moves to the code field as soon as the code is requested.
				this.confirmInput.requestFocus();
				this.submitButton.setEnabled(false);

				ResultToastCallback listener = new ResultToastCallback(this);

				addGlobalCallback(listener);
				updateLoading(true);
				PlatformCore.getInstance().sendAccountPhoneCode(account, phone, getContext(),
						listener);
			}
		}
	}

	final void submit() {
		String account = this.accountInput.getText().toString();
		if (checkAccount(account)) {
			String phone = this.passwordInput.getText().toString();
			if (validatePhone(phone)) {
				String confirm = this.confirmInput.getText().toString();
				// Checks run account, then phone, then code. The first failure shows its toast and
				// stops the chain, so a blank account hides any phone error.
				if (checkNotEmpty(confirm)) {
					this.nextButton.setEnabled(false);

					// The callback is built with the same account text that verifyAccountPhoneCode
					// receives.
					SmsSendCallback listener = new SmsSendCallback(this, account);
					addGlobalCallback(listener);
					updateLoading(true);
					PlatformCore.getInstance().verifyAccountPhoneCode(account, confirm, phone,
							getContext(), listener);
				}
			}
		}
	}

	private void loadAccount() {
		ActionData data = PageRouter.getListener(10005);
		if (data != null) {
			this.account = ((String) data.get("account"));
			// The entry is unregistered only when found; otherwise account keeps its previous
			// value, which is null at first.
			PageRouter.unregisterListener(data);
		}
	}

	@Override
	public NdFrameInnerContent setTabIndex(int id) {
		return super.setTabIndex(id);
	}

	@Override
	protected void initContent() {
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(StringRes.registerTitle);
		rightButtonVisible = false;
		rightButtonText = "";
		rightButtonListener = null;
		bottomBarVisible = false;
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.registerLayout, null);
	}

	@Override
	protected void onContentViewCreated(View view) {
		this.accountInput = ((EditText) view.findViewById(IdRes.registerAccountInput));
		this.passwordInput = ((EditText) view.findViewById(IdRes.registerPhoneInput));
		this.confirmInput = ((EditText) view.findViewById(IdRes.registerCodeInput));

		this.submitButton = view.findViewById(IdRes.registerSendCodeButton);
		this.submitButton.setOnClickListener(new ResendClickListener(this));
		this.statusView = ((TextView) view.findViewById(IdRes.registerCountdownText));

		this.nextButton = view.findViewById(IdRes.registerSubmitButton);
		this.nextButton.setOnClickListener(new BackClickListener2(this));
	}

	@Override
	protected void onContentChanged(boolean requestResult, int from) {
		clearFocus();
		if (requestResult) {
			loadAccount();
			this.accountInput.setText(this.account);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
