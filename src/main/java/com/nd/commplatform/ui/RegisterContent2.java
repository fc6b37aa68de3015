/*
 * Drives the registration page: it inflates the layout, wires the account, nickname and password
 * inputs, the agreement checkbox and link, and the submit and back buttons, then hands
 * registration to PlatformCore. When the page is shown with no remembered account and the user is
 * not a guest, startAutoRegister asks PlatformCore for an automatic registration under callback
 * key 1. A manual submit goes through submitRegister, which refuses to start while a key-2
 * callback exists, validates input, lowercases the account, fills a default nickname and calls
 * register.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * 注册页
 */
public class RegisterContent2 extends NdFrameInnerContent
{
	/**
	 * Static and package-visible, so all instances share it; onContentViewCreated resets it to
	 * null, and a non-null value prefills the account field and suppresses auto-registration.
	 */
	static String lastAccount;

	protected EditText accountInput;

	protected EditText passwordInput;

	protected CheckBox agreeCheckBox;

	protected TextView agreementText;

	protected EditText nameInput;

	Handler handler;

	public RegisterContent2(Context context)
	{
		super(context);
	}

	/**
	 * 点击注册之后的输入检查
	 * 
	 * @param account
	 * @param password
	 * @param nickName
	 * @return 输入是否有效
	 */
	private boolean checkInput(String account, String password, String nickName)
	{
		boolean ret = false;
		// Any nonzero code counts as invalid; the account is checked before the password, so at
		// most one toast appears per attempt, and nickName is not checked.
		int ec = AccountValidator.check(account);

		if (ec != 0)
		{
			ToastHelper.showToast(getContext(), StringRes.register_account_invalid);
			return false;
		}
		ret = DateTimeUtil.isValidPassword(password);
		if (!ret)
		{
			ToastHelper.showToast(getContext(), StringRes.register_password_invalid);
			return false;
		}
		return true;
	}

	/**
	 * 打开注册页面
	 */
	public static void openRegisterPage()
	{
		PageRouter.showPage(1006, null);
	}

	private void bindListeners()
	{
		// Listeners are bound only when both inputs exist; this runs at the end of
		// onContentViewCreated, after the fields are looked up.
		if (accountInput == null || passwordInput == null)
		{
			return;
		}
		accountInput.setOnEditorActionListener(new AccountEditorActionListener(this));
		passwordInput.setOnEditorActionListener(new PasswordEditorActionListener(this));
	}

	private void startAutoRegister()
	{
		NdCallbackListener processingCallback = new AutoRegisterCallback(this);
		// Key 1 holds the auto-register callback, separate from key 2 used by submitRegister.
		updateLoading(false);
		addUniqueCallback(1, processingCallback, true);
		updateLoading(true);
		PlatformCore.getInstance().autoRegister(getContext(), processingCallback);
	}

	final void submitRegister()
	{
		// A callback already under key 2 means a registration is still pending, so repeated taps
		// are ignored.
		if (getCallback(2) != null)
		{
			return;
		}
		NdCallbackListener ndCallbackListener = new RegisterCallback(this);

		String account = accountInput.getText().toString();
		final String password = passwordInput.getText().toString();
		String nickName = nameInput.getText().toString();
		boolean inputRet = checkInput(account, password, nickName);
		if (inputRet)
		{
			// 帐号不区分大小写
			account = account.toLowerCase();

			if (nickName == null || nickName.length() == 0)
			{
				nickName = account.substring(0, account.length() > 10 ? 10 : account.length());
			}
			updateLoading(false);
			NdCallbackListener processingCallback = ndCallbackListener;
			addUniqueCallback(2, processingCallback, true);
			updateLoading(true);
			// The fourth register argument is true only when the lowercased account equals
			// lastAccount.
			if (lastAccount != null && lastAccount.equals(account))
			{
				PlatformCore.getInstance().register(account, password, nickName, true, true, getContext(),
						ndCallbackListener);
			}
			else
			{
				PlatformCore.getInstance().register(account, password, nickName, false, true, getContext(),
						ndCallbackListener);
			}
			// The submit button is disabled once register is called; this class never enables it
			// again.
			View createButton = findViewById(IdRes.register_submit);
			createButton.setEnabled(false);
		}
	}

	@Override
	protected View createView(LayoutInflater inflater)
	{
		return inflater.inflate(LayoutRes.register, null);
	}

	@Override
	public NdFrameInnerContent setTabIndex(int tabIndex)
	{
		// Email auto-completion is enabled again on every tab switch.
		EmailAutoComplete.enable(accountInput);
		return super.setTabIndex(tabIndex);
	}

	@Override
	protected void initContent()
	{
		// The right button gets the same submit listener type as the in-page submit button, so
		// both start submitRegister.
		headerVisible = false;
		backVisible = true;
		title = getContext().getString(StringRes.register_loading);
		rightButtonVisible = true;
		rightButtonText = getContext().getString(StringRes.register_title);
		rightButtonListener = new RegisterSubmitClickListener(this);
		bottomBarVisible = false;
		scrollable = false;
	}

	@Override
	protected void onContentViewCreated(View view)
	{
		View.OnClickListener onClickListener = new AgreementClickListener(this);
		view.findViewById(IdRes.register_back).setOnClickListener(new RegisterBackClickListener(this));
		view.findViewById(IdRes.register_submit).setOnClickListener(new RegisterSubmitClickListener(this));
		accountInput = (EditText) view.findViewById(IdRes.register_account);
		EmailAutoComplete.enable(accountInput);
		nameInput = (EditText) view.findViewById(IdRes.register_nickname);
		passwordInput = (EditText) view.findViewById(IdRes.register_password);
		agreeCheckBox = (CheckBox) view.findViewById(IdRes.register_agree);

		agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckedChangeListener(this));
		agreementText = (TextView) view.findViewById(IdRes.register_agreement);

		String detail = getContext().getString(StringRes.register_agreement);
		String token = getContext().getString(StringRes.register_agreement_link);

		// 协议名称部分可点击，找不到时整段文字可点击
		if (detail.indexOf(token) >= 0)
		{
			SpannableString msp = new SpannableString(detail);
			int go = detail.indexOf(token);
			int count = token.length();
			msp.setSpan(new AgreementClickableSpan(this), go, go + count,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			agreementText.setText(msp);
			agreementText.setMovementMethod(LinkMovementMethod.getInstance());
		}
		else
		{
			agreementText.setText(detail);
			agreementText.setOnClickListener(onClickListener);
		}
		// Reset on each view creation, so unless it is set again before the page shows, the
		// account field starts empty and non-guests get auto-registration.
		lastAccount = null;
		addGlobalCallback(new RegisterGlobalCallback(this));
		bindListeners();
	}

	@Override
	protected void onContentChanged(boolean showing, int bubbleArg)
	{
		if (showing)
		{
			// setText(null) leaves the field empty when no account is remembered.
			accountInput.setText(lastAccount);
			// 游客处理，返回后不会自动注册
			if (showing && lastAccount == null
					&& !PlatformCore.getInstance().isGuestLogin())
			{
				startAutoRegister();
			}
		}
	}
}
