/*
 * Sets a new password for an account handed over by setAccount, which passes the account under id
 * 10004 and opens page 4006. A successful refresh loads that account. submit checks the new
 * password with DateTimeUtil.isValidPassword and requires the confirmation to match. It then
 * disables the button, registers an ErrorCallback2, shows loading, and calls resetPassword with
 * the loaded account.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class ResetPasswordContent extends NdFrameInnerContent {

	public static void setAccount(String account) {
		ActionData data = new ActionData(10004);
		data.put("account", account);
		PageRouter.showPage(4006, data);
	}

	private EditText newPasswordInput;
	private EditText confirmInput;

	View submitButton;

	public ResetPasswordContent(Context context) {
		super(context);
	}

	final void submit() {
		// The local phone holds the new-password text.
		String phone = this.newPasswordInput.getText().toString();
		if (!DateTimeUtil.isValidPassword(phone)) {
			ToastHelper.showToast(getContext(), StringRes.passwordInvalid);
			return;
		}
		String confirm = this.confirmInput.getText().toString();
		// compareTo is zero only for identical strings, so "Abc1" and "abc1" count as a mismatch.
		// This check runs only after the password itself passed validation.
		if (phone.compareTo(confirm) != 0) {
			ToastHelper.showToast(getContext(), StringRes.passwordMismatch);
			return;
		}

		this.submitButton.setEnabled(false);

		ErrorCallback2 listener = new ErrorCallback2(this);
		addGlobalCallback(listener);
		updateLoading(true);
		// this.account is whatever loadAccount last found; if no 10004 data arrived, it is still
		// null.
		PlatformCore.getInstance().resetPassword(this.account, phone,
				getContext(), listener);
	}

	private String account;

	private void loadAccount() {
		ActionData data = PageRouter.getListener(10004);
		if (data != null) {
			this.account = ((String) data.get("account"));
			// The entry is unregistered only when it is found.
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
		title = getContext().getString(StringRes.resetPasswordTitle);
		rightButtonVisible = false;
		rightButtonText = "";
		rightButtonListener = null;
		bottomBarVisible = false;
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.resetPasswordLayout, null);
	}

	@Override
	protected void onContentViewCreated(View view) {
		this.newPasswordInput = ((EditText) view.findViewById(IdRes.newPasswordInput));
		this.confirmInput = ((EditText) view.findViewById(IdRes.confirmPasswordInput));

		this.submitButton = view.findViewById(IdRes.resetPasswordButton);
		this.submitButton.setOnClickListener(new ReturnClickListener(this));
	}

	@Override
	protected void onContentChanged(boolean requestResult, int from) {
		clearFocus();
		if (requestResult)
			loadAccount();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
