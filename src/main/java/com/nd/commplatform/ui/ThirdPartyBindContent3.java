/*
 * Sign-in page for a third-party platform account, plus static helpers that route into it. show
 * requests the user's account list; bindOrSave then opens invite friends when the platform is
 * already bound, or otherwise calls savePlatform. savePlatform puts the platform in an ActionData
 * tagged 114 and shows page 1009, and loadPlatform reads the same key from PageRouter listener
 * 114.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.HashMap;

public class ThirdPartyBindContent3 extends NdFrameInnerContent {
	EditText accountField;
	EditText passwordField;
	private TextView statusText;
	NdThirdPartyPlatform platform;
	
	public ThirdPartyBindContent3(Context context) {
		super(context);
	}
	
	/**
	 * Falls back to an empty platform so that later name lookups have an object, and removes
	 * listener 114 so its data is used only once.
	 */
	private void loadPlatform() {
		ActionData action = PageRouter.getListener(114);
		if (action != null) {
			platform = (NdThirdPartyPlatform)action.get("ndThirdPartyPlatform");
		}
		if (platform == null) {
			platform = new NdThirdPartyPlatform();
		}
		PageRouter.removeListener(114);
	}
	
	static void savePlatform(NdThirdPartyPlatform platform) {
		ActionData action = new ActionData(114);
		action.put("ndThirdPartyPlatform", platform);
		PageRouter.showPage(1009, action);
	}
	
	private static void bindContent(NdFrameInnerContent container, NdThirdPartyPlatform platform) {
		ThirdPartyCallback callback = new ThirdPartyCallback(
				container, platform);
		container.addGlobalCallback(callback);
		container.updateLoading(true);
		PlatformCore transport = PlatformCore.getInstance();
		transport.requestAccountList(container.getContext(), callback);
	}
	
	/**
	 * The map is keyed by the platform id parsed as an int, e.g. id "3" looks up key 3. A missing
	 * map, a missing entry or an unbound entry all lead to savePlatform, and a non-numeric id
	 * throws NumberFormatException when the map is present.
	 */
	static void bindOrSave(HashMap result, NdThirdPartyPlatform platform) {
		NdThirdAccountTypeInfo checked = result == null ? null : (NdThirdAccountTypeInfo)result.get(
				Integer.parseInt(platform.getPlatformId()));
		if (result == null || checked == null || !checked.isBound()) {
			savePlatform(platform);
		} else {
			InviteFriendsContent.openInviteFriends(platform);
		}
	}
	
	public static void show(NdFrameInnerContent src, NdThirdPartyPlatform platform) {
		bindContent(src, platform);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.thirdPartyLogin, null);
	}

	@Override
	public NdFrameInnerContent setTabIndex(int verb) {
		EmailAutoComplete.enable(accountField);
		return super.setTabIndex(verb);
	}

	@Override
	protected void initContent() {
		// The platform must load first, since the title appends its name to the action text.
		loadPlatform();
		headerVisible = true;
		backVisible = true;
		rightButtonVisible = true;
		rightButtonText = getContext().getString(StringRes.thirdPartyLoginAction);
		title = rightButtonText + platform.getPlatformName();
		rightButtonListener = new LoginClickListener2(this);
	}

	@Override
	protected void onContentViewCreated(View view) {
		accountField = (EditText)view.findViewById(IdRes.accountInput);
		EmailAutoComplete.enable(accountField);
		passwordField = (EditText)view.findViewById(IdRes.passwordInput);
		statusText = (TextView)view.findViewById(IdRes.tipText);
		// The tip stays hidden until a validation failure shows it.
		statusText.setVisibility(View.GONE);
	}

	@Override
	protected void onContentChanged(boolean validateFailed, int code) {
		// Only the failure flag matters here; the code argument is not read.
		if (validateFailed) {
			if (platform != null) {
				statusText.setVisibility(View.VISIBLE);
				statusText.setText(
						getContext().getString(StringRes.thirdPartyAccountTip, 
								platform.getPlatformName()));
			}
		}
	}
}
