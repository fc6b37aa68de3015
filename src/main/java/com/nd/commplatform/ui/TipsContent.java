/*
 * Shows a tips message together with the user name. showTips passes the text under id 10003 and
 * opens page 4007. A successful refresh reads the text back, shows it, and formats
 * tipsAccountFormat with the value of getUserNameOrNull.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class TipsContent extends NdFrameInnerContent {

	private String tips;
	private TextView tipsView;
	/**
	 * Bound to tipsAccountText and filled with the formatted user name.
	 */
	private TextView timeView;

	public static void showTips(String tips) {
		ActionData data = new ActionData(10003);
		data.put("tips", tips);
		PageRouter.showPage(4007, data);
	}

	public TipsContent(Context context) {
		super(context);
	}

	private void loadTips() {
		ActionData data = PageRouter.getListener(10003);
		if (data != null) {
			this.tips = (String) data.get("tips");
			// The entry is unregistered only when found; otherwise tips keeps its previous value,
			// so the last message is shown again.
			PageRouter.unregisterListener(data);
		}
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
		return inflater.inflate(LayoutRes.tipsLayout, null);
	}

	@Override
	protected void onContentViewCreated(View view) {
		findViewById(IdRes.leftButton).setOnClickListener(
				new CancelDialogClickListener(this));
		findViewById(IdRes.tipsOkButton).setOnClickListener(
				new CloseDialogClickListener3(this));

		this.tipsView = ((TextView) findViewById(IdRes.tipsText));
		this.timeView = ((TextView) findViewById(IdRes.tipsAccountText));
	}

	@Override
	protected void onContentChanged(boolean requestResult, int from) {
		clearFocus();
		if (requestResult) {
			loadTips();
			this.tipsView.setText(this.tips);
			this.timeView.setText(getContext().getString(StringRes.tipsAccountFormat,
					new Object[] { PlatformCore.getInstance().getUserNameOrNull() }));
		}
	}

}
