/*
 * Drives a reset-by-phone form: the user enters an 11-digit phone number, asks for a code, then
 * submits phone and code for verification. Both actions validate input first, disable their
 * button, register a callback with addGlobalCallback, show loading and then call PlatformCore.
 * startCountdown is a separate step that disables the send button and starts the countdown
 * handler. Each time the content changes, the login state is queried again through LoginFlow.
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

public class ForgotPasswordContent extends NdFrameInnerContent {

	public static void requestPhoneCode() {
		PageRouter.showPage(4003,
				null);
	}

	private EditText phoneInput;
	private EditText codeInput;

	View sendButton;
	TextView countdownView;
	View submitButton;

	public ForgotPasswordContent(Context context) {
		super(context);
	}

	private boolean checkCode(String password) {
		// Only whitespace-only input is rejected, with forgotCodeEmpty; no length or format rule
		// applies to the code.
		if (TextUtils.isEmpty(password.trim())) {
			ToastHelper.showToast(getContext(),
					StringRes.forgotCodeEmpty);
			return false;
		}
		return true;
	}

	private boolean validatePhone(String phone) {
		String acc = phone.trim();
		if (!TextUtils.isEmpty(acc)) {
			// The length test and the digit loop both feed result. "1380000000" (10 digits) fails
			// on length and "1380000000a" fails on the 'a'; only exactly 11 ASCII digits after
			// trimming pass.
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
								StringRes.forgotPhoneInvalid);
				return false;
			}
			return true;
		}
		ToastHelper.showToast(getContext(),
				StringRes.forgotPhoneEmpty);
		return false;
	}

	/**
	 * Starting value of the resend countdown; no method in this class changes it.
	 */
	int countdownSeconds = 40;
	Handler countdownHandler;
	TextView hintView;

	final void sendCode() {
		String phone = this.phoneInput.getText().toString();
		if (validatePhone(phone)) {
			this.codeInput.requestFocus();
			// The send button is disabled here and this class never re-enables it, so that is left
			// to the callback or the countdown handler.
			this.sendButton.setEnabled(false);

			ToastResultCallback listener = new ToastResultCallback(this);
			addGlobalCallback(listener);
			updateLoading(true);
			PlatformCore.getInstance().sendPhoneCode(phone, getContext(),
					listener);
		}
	}

	final void startCountdown() {
		this.sendButton.setEnabled(false);
		this.countdownView.setVisibility(View.VISIBLE);
		this.countdownHandler = new CountdownHandler2(this);
		// One empty message starts CountdownHandler2 at once; any further ticks depend on that
		// handler.
		this.countdownHandler.sendMessage(new Message());
	}

	final void submit() {
		String phone = this.phoneInput.getText().toString();
		if (validatePhone(phone)) {
			String confirm = this.codeInput.getText().toString();
			if (checkCode(confirm)) {
				// A disabled button takes no clicks, so a second tap cannot start another
				// verification while this one is pending.
				this.submitButton.setEnabled(false);
				RetryCallback2 listener = new RetryCallback2(this);
				addGlobalCallback(listener);
				updateLoading(true);
				PlatformCore.getInstance().verifyPhoneCode(confirm, phone, getContext(),
						listener);
			}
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
		title = getContext().getString(StringRes.forgotPasswordTitle);
		rightButtonVisible = false;
		rightButtonText = "";
		rightButtonListener = null;
		bottomBarVisible = false;
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.forgotPasswordLayout, null);
	}

	@Override
	protected void onContentViewCreated(View view) {
		this.hintView = ((TextView) view.findViewById(IdRes.forgotHintText));
		// The hint takes no space until something shows it.
		this.hintView.setVisibility(View.GONE);
		this.phoneInput = ((EditText) view.findViewById(IdRes.forgotPhoneInput));
		this.codeInput = ((EditText) view.findViewById(IdRes.forgotCodeInput));

		this.sendButton = view.findViewById(IdRes.forgotSendCodeButton);
		this.sendButton.setOnClickListener(new RefreshClickListener(this));
		this.countdownView = ((TextView) view.findViewById(IdRes.forgotCountdownText));

		this.submitButton = view.findViewById(IdRes.forgotSubmitButton);
		this.submitButton.setOnClickListener(new CloseListener(this));
	}

	@Override
	protected void onContentChanged(boolean requestResult, int from) {
		clearFocus();
		updateLoading(true);

		// Clearing busy first makes runOnce issue a fresh login-state query, instead of finishing
		// at once because an earlier call left the flag set.
		LoginFlow.setBusy(false);
		LoginFlow.runOnce(this.getContext(), new SmsCallbackAdapter(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
