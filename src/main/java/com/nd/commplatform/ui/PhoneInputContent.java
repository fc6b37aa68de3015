/*
 * Shows a screen offering to bind a phone, with back, bind and skip buttons. startPhoneVerify
 * closes the current view and opens the control center at page 4008, passing the number in an
 * ActionData of id 1007. On a successful refresh, loadPhone reads the data back under that same
 * id.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class PhoneInputContent extends NdFrameInnerContent {

	public static void startPhoneVerify(Context context, String phoneNumber) {
		PageRouter.closeView(null);
		ActionData data = new ActionData(1007);
		data.put("phoneNumber", phoneNumber);
		PageRouter.openControlCenterAt(context, -1,
				4008, false, data);
	}

	String phoneNumber;

	public PhoneInputContent(Context context) {
		super(context);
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
		return inflater.inflate(LayoutRes.phoneInputLayout, null);
	}

	@Override
	protected void onContentViewCreated(View view) {
		findViewById(IdRes.leftButton).setOnClickListener(
				new OkClickListener(this));

		findViewById(IdRes.bindPhoneButton).setOnClickListener(
				new ToggleVisibilityClickListener(this));

		findViewById(IdRes.skipButton).setOnClickListener(
				new CloseOnDismissClickListener(this));
	}

	@Override
	protected void onContentChanged(boolean requestResult, int from) {
		if (requestResult)
			loadPhone();
	}

	private void loadPhone() {
		ActionData data = PageRouter.getListener(1007);
		if (data != null) {
			this.phoneNumber = (String) data.get("phoneNumber");
		}
		// The 1007 entry is removed after every read, whether or not it held data.
		PageRouter.removeListener(1007);
	}

}
