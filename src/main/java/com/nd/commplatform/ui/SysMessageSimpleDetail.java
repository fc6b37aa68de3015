/*
 * Shows a system message's app view, title and summary without action buttons. openDetail stores
 * the message under code 3019 and routes to page 125. The next new cycle reads that handoff and,
 * if a message arrived, binds a presenter to the app view and fills the texts.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.message.widget.NdSysMessageAppView;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * 系统消息的简单详情 
 *
 */
public class SysMessageSimpleDetail extends NdFrameInnerContent {
	private TextView bodyView;
	private TextView titleView;
	private NdSysMessageAppView appView;
	private SysMessageApp sysMessage;
	private SysMessageAppPresenter presenter;
	
	public SysMessageSimpleDetail(Context context) {
		super(context);
	}
	
	public static void openDetail(SysMessageApp sysMessage) {
		ActionData action = new ActionData(3019);
		action.put("Key", sysMessage);

		PageRouter.showPage(125, action);
	}
	
	private void bindPresenter() {
		// A fresh presenter is built for each message and refreshed at once.
		presenter = new SysMessageAppPresenter(appView, sysMessage);
		presenter.refresh();
	}
	
	private void fillTexts() {
		titleView.setText(sysMessage.getInfoTitle());
		bodyView.setText(sysMessage.getCachedSummary());
	}
	
	private void loadMessage() {
		ActionData action = PageRouter.getListener(3019);
		// Without a handoff the previous message is kept. The entry is removed either way, so each
		// handoff is read once.
		if (action != null) {
			sysMessage = (SysMessageApp) action.get("Key");
		}
		PageRouter.removeListener(3019);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.sysMessageSimpleDetail,null);
	}
	
	@Override
	protected void initContent() {
		Context context = super.getContext();
		
		headerVisible = true;
		backVisible = true;
		title = context.getString(StringRes.TEXT_TITLE_SYS_MSG_DETAIL);

		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
	}
	
	@Override
	protected void onContentViewCreated(View contentPanel) {
		appView = (NdSysMessageAppView) findViewById(IdRes.sysMessageAppView);
		titleView = (TextView) findViewById(IdRes.sysMessageTitle);
		titleView.setTransformationMethod(HideReturnsTransformationMethod
				.getInstance());
		bodyView = (TextView) findViewById(IdRes.sysMessageBody);
	}
	
	@Override
	protected void onContentChanged(boolean newCycle, int cycleCode) {
		if (newCycle) {
			loadMessage();
			// Views are left as they were when no message was handed over.
			if (sysMessage != null) {
				bindPresenter();
				fillTexts();
			}
		}
	}

}
