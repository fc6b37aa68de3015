/*
 * Shows the bind-status screen without the frame's title bar or footer, wiring three buttons and a
 * text view for the user name. Each time a refresh succeeds, it pulls the phone number passed
 * under key 10000 from the router. It then shows the user name held by LoginFlow.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class BindStatusContent extends NdFrameInnerContent {

	private TextView nameView;

	public BindStatusContent(Context context) {
		super(context);
	}

	String phoneNumber;

	private void loadPhoneNumber() {
		ActionData data = PageRouter.getListener(10000);
		if (data != null) {
			this.phoneNumber = (String) data.get("phoneNumber");
		}
		// The entry under 10000 is removed whether or not it was found, so a later refresh without
		// new data leaves phoneNumber at its last value.
		PageRouter.removeListener(10000);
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
		return inflater.inflate(LayoutRes.bindStatusLayout, null);
	}

	@Override
	protected void onContentViewCreated(View view) {
		findViewById(IdRes.leftButton).setOnClickListener(
				new DismissClickListener3(this));

		findViewById(IdRes.bindChangeButton).setOnClickListener(
				new TogglePasswordClickListener(this));

		findViewById(IdRes.skipButton).setOnClickListener(
				new CloseClickListener2(this));

		this.nameView = ((TextView) findViewById(IdRes.bindAccountText));
	}

	@Override
	public NdFrameInnerContent setTabIndex(int id) {
		return super.setTabIndex(id);
	}

	@Override
	protected void onContentChanged(boolean requestResult, int from) {
		if (requestResult) {
			loadPhoneNumber();
			// Runs only after a successful refresh. nameView is assigned in onContentViewCreated,
			// so that must have run first.
			this.nameView.setText(LoginFlow.getUserName());
		}
	}

}
