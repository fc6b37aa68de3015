/*
 * A frame content screen with account, email and code fields and an agreement checkbox. It sets up
 * the frame's header and right-hand button and fills the email field from the platform's last
 * email. When the screen becomes visible with no pending account text, it starts an automatic
 * registration reported to an AccountNameListener, and it reads the third-party platform from
 * routed action data.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * 第三方帐号绑定“已有帐号”的内容栏框架类
 */
public class ThirdPartyBindContent4 extends NdFrameInnerContent {

	public ThirdPartyBindContent4(Context context) {
		super(context);
	}
	
	/**
	 * 检查用户输入是否合法
	 * 
	 * @return 合法则返回true，反之则返回false并提示
	 */
	boolean checkInput(String accountName, String email, String password) {
		// Returns true only when the account check yields 0 and the email is valid. The first
		// failure shows its own toast, so at most one hint appears.
		if (AccountValidator.check(accountName) != 0) {
			ToastHelper.showToast(getContext(), StringRes.invalidAccountName);
		} else if (!AccountValidator.isValidEmail(email)) {
			ToastHelper.showToast(getContext(), StringRes.invalidEmail);
		} else {
			return true;
		}
		return false;
	}

	private void requestBind() {
		AccountNameListener listener = new AccountNameListener(this);
		// Loading is cleared before the callback is registered under id 1, then set again just
		// before the request goes out.
		updateLoading(false);
		addUniqueCallback(1, listener, true);
		updateLoading(true);
		PlatformCore.getInstance().autoRegister(getContext(), listener);
	}

	/* (non-Javadoc)
	 * @see com.nd.commplatform.widget.NdFrameInnerContent#createView(android.view.LayoutInflater)
	 */
	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.thirdPartyBindExisting, null);
	}

	/* (non-Javadoc)
	 * @see com.nd.commplatform.widget.NdFrameInnerContent#setTabIndex(int)
	 */
	@Override
	public NdFrameInnerContent setTabIndex(int tabIndex) {
		EmailAutoComplete.enable(accountInput);
		return super.setTabIndex(tabIndex);
	}

	/* (non-Javadoc)
	 * @see com.nd.commplatform.widget.NdFrameInnerContent#initContent()
	 */
	@Override
	protected void initContent() {
		// Sets the title, the back button and a right button that submits through
		// BindSubmitClickListener, and turns off the bottom bar and scrolling.
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(StringRes.bindConfirm);
		rightButtonVisible = true;
		rightButtonText = getContext().getString(StringRes.bindTitle);
		rightButtonListener = new BindSubmitClickListener(this);
		bottomBarVisible = false;
		scrollable = false;
	}

	/* (non-Javadoc)
	 * @see com.nd.commplatform.widget.NdFrameInnerContent#onContentViewCreated(android.view.View)
	 */
	@Override
	protected void onContentViewCreated(View contentView) {
		accountInput = (EditText) contentView.findViewById(IdRes.accountInput);
		EmailAutoComplete.enable(accountInput);
		emailInput = (EditText) contentView.findViewById(IdRes.emailInput);
		emailInput.setText(PlatformCore.getInstance().getLastEmail());
		codeInput = (EditText) contentView.findViewById(IdRes.codeInput);
		agreeCheckBox = (CheckBox) contentView.findViewById(IdRes.agreeCheckBox);
		agreeCheckBox.setOnCheckedChangeListener(new RememberCheckListener(this));
		submitButton = contentView.findViewById(IdRes.submitButton);
		submitButton.setOnClickListener(new SupportClickListener(this));
		hintView = contentView.findViewById(IdRes.hintView);
		// pendingText is static, so clearing it here resets it for every instance. A null value
		// makes the next visible change request a bind.
		pendingText = null;
	}

	/* (non-Javadoc)
	 * @see com.nd.commplatform.widget.NdFrameInnerContent#onContentChanged(boolean, int)
	 */
	@Override
	protected void onContentChanged(boolean visible, int tabIndex) {
		if (visible) {
			this.accountInput.setText(pendingText);
			this.emailInput.setText(PlatformCore.getInstance().getLastEmail());
			// The hint stays hidden when no user name is stored or the platform already has an
			// account. It shows only for a stored name without an account.
			if (AccountStore.getUserName(getContext()) == null
					|| PlatformCore.getInstance().hasAccount()) {
				this.hintView.setVisibility(View.GONE);
			} else {
				this.hintView.setVisibility(View.VISIBLE);
			}
			// A non-null pendingText, shown in the account field, stops the automatic bind
			// request.
			if (visible && pendingText == null) {
				requestBind();
			}
		}
		if (visible) {
			// Action data under 4002 supplies the platform; without it, the field keeps its
			// previous value.
			ActionData data = PageRouter.getListener(4002);
			if (data != null) {
				platform = (NdThirdPartyPlatform) data.get("platform");
			}
		}
	}

	protected EditText accountInput;
	protected EditText emailInput;
	protected EditText codeInput;
	protected CheckBox agreeCheckBox;
	protected View submitButton;
	protected View hintView;
	static String pendingText;
	boolean agreed;

	/**
	 * The bind button shows only while the agreement is accepted.
	 */
	final void updateButtonState() {
		rightButtonVisible = agreed;
		finishOuterFrame();
	}

	NdThirdPartyPlatform platform;
}
