/*
 * Login form shown as frame content. onContentViewCreated inflates the landscape or portrait
 * layout into the root and wires every field and listener. buildView, run from setTabIndex,
 * inflates a fresh layout and copies the tips, user name and password text from the views on
 * screen, then swaps it in. doLogin validates both fields and calls PlatformCore login with a
 * callback bound to this view. When the page is the final pop, onContentChanged pulls tips and
 * fromControlCenter from PageRouter key 11006.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.LayoutRes;
import com.nd.commplatform.ui.StringRes;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class AccountLoginView extends NdFrameInnerContent {

	protected EditText userNameInput;
	protected EditText passwordInput;
	protected CheckBox rememberCheck;
	protected TextView agreementText;
	Button loginButton;
	Button registerButton;

	private TextView tipsText;
	private String tips;
	
	/**
	 * When true, the close button, header and bottom bar are hidden; it can be set by the
	 * constructor or by loadArguments.
	 */
	boolean fromControlCenter;
	private AccountLoginButtonClickListener clickListener;

	public AccountLoginView(Context context) {
		super(context);
	}

	/**
	 * The boolean argument becomes fromControlCenter.
	 */
	public AccountLoginView(Context context, boolean result) {
		super(context);
		fromControlCenter = result;
	}

	/**
	 * The user name is checked first, and the password only when it passes, so at most one toast
	 * appears. A nonzero value from AccountValidator.check counts as a bad name.
	 */
	private boolean checkInput(String username, String password) {
		boolean result = true;
		if (AccountValidator.check(username) != 0) {
			result = false;
			ToastHelper
					.showToast(this.getContext(), StringRes.emptyUserName);
		} else if (!DateTimeUtil.isValidPassword(password)) {
			result = false;
			ToastHelper.showToast(this.getContext(),
					StringRes.invalidPassword);
		}

		return result;
	}

	/**
	 * The name field's editor action is handled by the focus listener and the password field's by
	 * the submit listener. Nothing is bound if either field is missing.
	 */
	private void bindInputListeners() {
		if (userNameInput != null && passwordInput != null) {
			userNameInput.setOnEditorActionListener(new AccountLoginFocusEditorListener(this));

			passwordInput.setOnEditorActionListener(new AccountLoginSubmitEditorListener(this));
		}
	}

	/**
	 * The loading state is shown and the login button disabled before the call. The callback is
	 * registered globally before login starts.
	 */
	final void doLogin() {
		String username = userNameInput.getText().toString();
		String password = passwordInput.getText().toString();

		if (checkInput(username, password)) {

			updateLoading(true);
			AccountLoginCallbackListener callback = new AccountLoginCallbackListener(this);
			loginButton.setEnabled(false);
			addGlobalCallback(callback);
			PlatformCore.getInstance().
				login(username, password,
								getContext(), callback);
		}
	}

	/**
	 * The new layout is not attached yet, so the findViewById calls on this still find the old
	 * views. Their text must be copied before removeAllViews below, or it would be lost.
	 */
	private void buildView() {
		View layout = null;

		if (!PageRouter.isPortrait()) {
			layout = inflate(getContext(), LayoutRes.layoutAlt, null);
		} else {
			layout = inflate(getContext(), LayoutRes.layoutDefault, null);
		}

		// Here the close button gets the cancel listener, while onContentViewCreated uses the
		// close listener.
		AccountLoginCancelClickListener listener = new AccountLoginCancelClickListener(this);
		layout.findViewById(IdRes.closeButtonId)
				.setOnClickListener(listener);
		if (fromControlCenter) {
			layout.findViewById(IdRes.closeButtonId)
					.setVisibility(View.GONE);
		}

		tipsText = (TextView) layout.findViewById(IdRes.tipsTextId);
		TextView srcTipsText = (TextView)findViewById(IdRes.tipsTextId);
		tipsText.setText(srcTipsText.getText().toString());		
		
		userNameInput = (EditText) layout.findViewById(IdRes.userNameInputId);
		EmailAutoComplete.enable(userNameInput);
		EditText srcUserNameInput = (EditText) findViewById(IdRes.userNameInputId);
		userNameInput.setText(srcUserNameInput.getText());

		passwordInput = (EditText) layout.findViewById(IdRes.passwordInputId);
		EditText srcPasswordInput = (EditText) findViewById(IdRes.passwordInputId);
		passwordInput.setText(srcPasswordInput.getText());

		loginButton = (Button) layout.findViewById(IdRes.loginButtonId);
		loginButton.setOnClickListener(clickListener);

		rememberCheck = (CheckBox) layout.findViewById(IdRes.rememberCheckId);
		AccountLoginCheckedChangeListener checkListener = new AccountLoginCheckedChangeListener(this);
		rememberCheck.setOnCheckedChangeListener(checkListener);

		agreementText = (TextView) layout.findViewById(IdRes.agreementTextId);
		String fullText = getContext().getString(StringRes.agreementFullText);
		String lText = getContext().getString(StringRes.agreementLinkText);
		if (fullText.indexOf(lText) >= 0) {

			SpannableString texts = new SpannableString(fullText);
			int startIdx = fullText.indexOf(lText);
			int endIdx = startIdx + lText.length();

			texts.setSpan(new AccountLoginAgreementSpan(this), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			agreementText.setText(texts);

			// Clicks on a span only fire once LinkMovementMethod is set.
			agreementText.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			agreementText.setText(fullText);
			agreementText.setOnClickListener(clickListener);
		}

		registerButton = (Button) layout.findViewById(IdRes.registerButtonId);
		registerButton.setOnClickListener(clickListener);

		// The first child of this view is taken as the container for the new layout; its old
		// children are dropped first.
		ViewGroup inner = (ViewGroup) this.getChildAt(0);
		inner.removeAllViews();
		inner.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		
		bindInputListeners();
	}

	/**
	 * The arguments are unregistered after reading, so they apply once. fromControlCenter is
	 * changed only when the key is present.
	 */
	private void loadArguments() {
		ActionData argument = PageRouter
				.getListener(11006);
		if (argument != null) {
			tips = (String) argument.get("tips");
			if (argument.get("fromControlCenter") != null)
				fromControlCenter = (Boolean) argument.get("fromControlCenter");			
			PageRouter.unregisterListener(argument);
		}
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(
				LayoutRes.layoutRoot, null);
	}
	
	@Override
	public NdFrameInnerContent setTabIndex(int intentId) {
		// The layout is rebuilt before the superclass handles the tab index.
		buildView();
		EmailAutoComplete.enable(userNameInput);
		return super.setTabIndex(intentId);
	}

	@Override
	protected void initContent() {
		// These flags are read by the frame; fromControlCenter overrides the header and bottom bar
		// choice below.
		backVisible = false;
		headerVisible = true;
		title = null;
		rightButtonVisible = false;
		rightButtonText = null;
		super.rightButtonListener = null;

		if (fromControlCenter) {

			bottomBarVisible = false;
			headerVisible = false;
		} else {
			bottomBarVisible = true;
			headerVisible = true;
		}
	}

	@Override
	protected void onContentViewCreated(View layout) {
		// The listener is created first because the login, register and agreement views are given
		// it below.
		clickListener = new AccountLoginButtonClickListener(this);
		
		// Unlike buildView, this adds the layout to the root without removing anything.
		if (!PageRouter.isPortrait()) {
			((ViewGroup) layout).addView(inflate(getContext(), LayoutRes.layoutAlt, null),
					new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.FILL_PARENT));
		} else {
			((ViewGroup) layout).addView(inflate(getContext(), LayoutRes.layoutDefault, null),
					new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.FILL_PARENT));
		}
		
		AccountLoginCloseClickListener listener = new AccountLoginCloseClickListener(this);
		layout.findViewById(IdRes.closeButtonId)
				.setOnClickListener(listener);
		if (fromControlCenter) {
			layout.findViewById(IdRes.closeButtonId)
					.setVisibility(View.GONE);
		}

		tipsText = (TextView) layout.findViewById(IdRes.tipsTextId);

		userNameInput = (EditText) layout.findViewById(IdRes.userNameInputId);
		EmailAutoComplete.enable(userNameInput);

		passwordInput = (EditText) layout.findViewById(IdRes.passwordInputId);

		loginButton = (Button) layout.findViewById(IdRes.loginButtonId);
		loginButton.setOnClickListener(clickListener);

		rememberCheck = (CheckBox) layout.findViewById(IdRes.rememberCheckId);
		AccountLoginCheckedChangeListener checkListener = new AccountLoginCheckedChangeListener(this);
		rememberCheck.setOnCheckedChangeListener(checkListener);

		agreementText = (TextView) layout.findViewById(IdRes.agreementTextId);
		String fullText = getContext().getString(StringRes.agreementFullText);
		String lText = getContext().getString(StringRes.agreementLinkText);
		if (fullText.indexOf(lText) >= 0) {

			SpannableString texts = new SpannableString(fullText);
			int startIdx = fullText.indexOf(lText);
			int endIdx = startIdx + lText.length();

			texts.setSpan(new AccountLoginAgreementSpan(this), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			agreementText.setText(texts);

			agreementText.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			agreementText.setText(fullText);
			agreementText.setOnClickListener(clickListener);
		}

		registerButton = (Button) layout.findViewById(IdRes.registerButtonId);
		registerButton.setOnClickListener(clickListener);

		
		bindInputListeners();
	}

	@Override
	protected void onContentChanged(boolean isFinalPop, int poppedCount) {
		// Tips are only applied when isFinalPop is true. A blank value such as "   " trims to ""
		// and leaves the current tips text as it is.
		clearFocus();
		
		if (isFinalPop) {
			loadArguments();
			if (tips != null
					&& !tips.trim().equals("".trim())) {
				tipsText.setText(tips);
			}
		}
	}
}
