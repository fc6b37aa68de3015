/*
 * Binds an account on a third-party platform by collecting an account and a password and sending
 * them to PlatformCore. On refresh it takes the platform and the list of bound account types from
 * the ActionData under key 4004, shows the platform name in a hint and in the title, and then
 * removes that entry. Both send methods register their callbacks under key 1 and read the platform
 * id, so a refresh must fill the platform field first.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class ThirdPartyBindContent2 extends NdFrameInnerContent {
	NdThirdPartyPlatform platform;
	List bindedAccounts;
	
	protected EditText accountInput;
	protected EditText passwordInput;
	private TextView platformHint;
	
	public ThirdPartyBindContent2(Context context) {
		super(context);
	}
	
	private void showPlatformTitle(NdThirdPartyPlatform platform) {
		
		if (platform == null) return;
		// This replaces the generic title set in initContent with one formatted around the
		// platform name.
		title = getContext().getString(R.string.nd_title_bind_thirdparty_formatter, platform.getPlatformName());
		finishOuterFrame();
		
	}

	/**
	 * Returns the first entry whose account type, turned into a string, equals the platform id
	 * with case ignored; for example, type 3 matches id "3". It returns null when the list is
	 * missing or nothing matches.
	 */
	NdThirdAccountTypeInfo findBindedType(NdThirdPartyPlatform platform) {
		
		String platformType = platform.getPlatformId();
		if (bindedAccounts != null) {
			int count = bindedAccounts.size();
			for (int i = 0; i < count; i++) {
				NdThirdAccountTypeInfo info = (NdThirdAccountTypeInfo) bindedAccounts.get(i);
				if (String.valueOf(info.getAccountType()).equalsIgnoreCase(platformType)) {
					return (NdThirdAccountTypeInfo) bindedAccounts.get(i);
				}
			}
			return null;
		} else {
			return null;
		}
		
	}

	final void bindAccount() {

		String account = accountInput.getText().toString();
		String pwd = passwordInput.getText().toString();
		// The account is checked before the password, so when both are empty only the account
		// toast shows, and no request is sent.
		if (TextUtils.isEmpty(account)) {
			ToastHelper.showToast(getContext(), R.string.nd_toast_input_account_empty);
			return;
		}
		
		if (TextUtils.isEmpty(pwd)) {
			ToastHelper.showToast(getContext(), R.string.nd_toast_input_password_empty);
			return;
		}
		
		BindAccountCallback callback = new BindAccountCallback(this);
		updateLoading(false);
		addUniqueCallback(1, callback, true);
		updateLoading(true);
		PlatformCore.getInstance().bindThirdParty(platform.getPlatformId(), account, pwd, getContext(), callback);
		
	}

	final void submitAccountInfo() {

		// The same two inputs are reused here: the first is sent as the nickname and the second as
		// the real name, with no empty check.
		String nickname = accountInput.getText().toString();
		String realName = passwordInput.getText().toString();
		
		BindAccountCallback2 callback = new BindAccountCallback2(this);
		updateLoading(false);
		addUniqueCallback(1, callback, true);
		updateLoading(true);
		PlatformCore.getInstance().updateThirdParty(getContext(), platform.getPlatformId(), nickname, realName, callback);
		
	}

	@Override
	protected View createView(final LayoutInflater inflater) {
		return inflater.inflate(R.layout.nd_thirdparty_binding_page2, null);
	}
	
	@Override
	public NdFrameInnerContent setTabIndex(int target) {

		// Email completion is enabled on the account field again each time the tab index is set,
		// before the base class handles the switch.
		EmailAutoComplete.enable(accountInput);

		return super.setTabIndex(target);
		
	}
	
	@Override
	protected void initContent() {
    
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(R.string.nd_dialog_title_bind_thirdparty);
		rightButtonVisible = true;
		rightButtonText = getContext().getString(R.string.nd_button_text_binding);
		rightButtonListener = new BindButtonClickListener(this);
		bottomBarVisible = false;
		scrollable = true;
    		
	}

	@Override
	protected void onContentViewCreated(View view) {
		
		accountInput = (EditText) view.findViewById(R.id.thirdparty_bind_input_account);

		EmailAutoComplete.enable(accountInput);

		passwordInput = (EditText) view.findViewById(R.id.thirdparty_bind_input_password);
		platformHint = (TextView) view.findViewById(R.id.thirdparty_bind_platform_hint);
		// The hint stays hidden until a refresh supplies a platform to name.
		platformHint.setVisibility(View.GONE);
		
	}
	
	@Override
	protected void onContentChanged(boolean refresh, int mode) {
		
		if (refresh) {
			ActionData data = PageRouter.getListener(4004);
			if (data == null) return;
			platform = (NdThirdPartyPlatform) data.get("platform");
			bindedAccounts = (List) data.get("binded");
			platformHint.setText(getContext().getString(R.string.nd_formatter_current_platform_formatter, platform.getPlatformName()));
			platformHint.setVisibility(View.VISIBLE);
			showPlatformTitle(platform);
			PageRouter.removeListener(4004);
		}
    
	}
    
}
