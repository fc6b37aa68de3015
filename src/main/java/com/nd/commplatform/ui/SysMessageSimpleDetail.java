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
		presenter = new SysMessageAppPresenter(appView, sysMessage);
		presenter.refresh();
	}
	
	private void fillTexts() {
		titleView.setText(sysMessage.getTitle());
		bodyView.setText(sysMessage.getContent());
	}
	
	/**
	 * Reads the message passed by openDetail and then removes the action. If no action is present,
	 * sysMessage keeps its previous value.
	 */
	private void loadMessage() {
		ActionData action = PageRouter.getAction(3019);
		if (action != null) {
			sysMessage = (SysMessageApp) action.get("Key");
		}
		PageRouter.removeAction(3019);
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.sysMessageSimpleDetail,null);
	}
	
	@Override
	protected void initConfig() {
		Context context = super.getContext();
		
		titleVisible = true;
		backVisible = true;
		titleText = context.getString(StringDefine.TEXT_TITLE_SYS_MSG_DETAIL);

		actionVisible = false;
		actionText = null;
		actionListener = null;

		reusable = true;
		fullScreen = false;
	}
	
	@Override
	protected void initView(View contentPanel) {
		appView = (NdSysMessageAppView) findViewById(IdRes.sysMessageAppView);
		titleView = (TextView) findViewById(IdRes.sysMessageTitle);
		titleView.setTransformationMethod(HideReturnsTransformationMethod
				.getInstance());
		bodyView = (TextView) findViewById(IdRes.sysMessageBody);
	}
	
	@Override
	protected void onCycle(boolean newCycle, int cycleCode) {
		if (newCycle) {
			loadMessage();
			if (sysMessage != null) {
				bindPresenter();
				fillTexts();
			}
		}
	}

}
