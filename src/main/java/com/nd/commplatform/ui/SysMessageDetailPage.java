/*
 * Shows one system message in full: app view, title, summary and one button per message action.
 * openDetail stores the message under code 3020 and routes to page 126. The next new cycle reads
 * that handoff, binds a presenter to the app view, fills the texts and rebuilds the buttons.
 * Button layout depends on both the actions and the portrait state, and is redone whenever the tab
 * index is set.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.message.widget.NdSysMessageAppView;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

/**
 * 系统消息详情 
 *
 */
public class SysMessageDetailPage extends NdFrameInnerContent {
	private TextView bodyView;
	private TextView titleView;
	private NdSysMessageAppView appView;
	private LinearLayout buttonContainer;
	
	private SysMessageApp sysMessage;
	
	private SysMessageAppPresenter actionPresenter;
	
	/**
	 * Set by buildButtons when any action asks for a horizontal row; read by layoutButtons.
	 */
	boolean horizontalButtons = false;
	
	public SysMessageDetailPage(Context context) {
		super(context);
	}
	
	public static void openDetail(SysMessageApp sysMessage) {
		ActionData action = new ActionData(3020);
		action.put("Key", sysMessage);
		PageRouter.showPage(126, action);
	}
	
	private void bindPresenter() {
		actionPresenter = new SysMessageAppPresenter(appView, sysMessage);
		actionPresenter.refresh();
	}
	
	/**
	 * Buttons are rebuilt on each new cycle after clearing the container. Action types 4 and
	 * 101..103 ask for a horizontal layout; the action is stored in the button tag for the click
	 * listener.
	 */
	private void buildButtons() {
		buttonContainer.removeAllViews();
		// Reset before scanning so a flag from a previous message does not carry over; one
		// matching action is enough to set it.
		horizontalButtons = false;
		List<SysMsgAction> actions = sysMessage.getActions();
		int n = actions.size();
		for (int i = 0; i < n; i++) {
			SysMsgAction action = actions.get(i);
			switch (action.getType()) {
			case 4:
			case 101:
			case 102:
			case 103:
				horizontalButtons = true;
				break;
			default: {
				//do nothing
			}
			}
			
			Button button = new Button(super.getContext());
			
			button.setGravity(Gravity.CENTER);
			button.setBackgroundResource(DrawableRes.actionButton);
			button.setText(action.getTitle());
			button.setTextColor(super.getResources().getColor(
					ColorRes.actionButtonText));
	
			button.setTag(action);
			button.setOnClickListener(new TagClickListener(this));
	
			buttonContainer.addView(button);
		}
		
		layoutButtons();
	}
	
	private void layoutButtons() {
		int count = buttonContainer.getChildCount();
		// Horizontal only when not in portrait and an action asked for it; for example, a type-101
		// action in portrait still stacks vertically.
		boolean shouldHorizontal = (!PageRouter.isPortrait() && horizontalButtons);
		if (shouldHorizontal) {
			buttonContainer.setOrientation(LinearLayout.HORIZONTAL);

			for (int i = 0; i < count; i++) {
				View child = buttonContainer.getChildAt(i);
				// Zero width with weight 1 splits the row evenly among the buttons, with 5-pixel
				// gaps on each side.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						0, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.weight = 1;
				params.setMargins(5, 0, 5, 0);
				child.setLayoutParams(params);
			}
		} else {
			buttonContainer.setOrientation(LinearLayout.VERTICAL);

			for (int i = 0; i < count; i++) {
				View child = buttonContainer.getChildAt(i);
				// Vertical mode gives each button the full width and a 5-pixel bottom margin.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, 0, 5);
				child.setLayoutParams(params);
			}
		}
	}
	
	private void fillTexts() {
		titleView.setText(sysMessage.getInfoTitle());
		bodyView.setText(sysMessage.getCachedSummary());
	}
	
	private void loadMessage() {
		ActionData action = PageRouter.getListener(3020);
		// Without a handoff the previous message is kept. The entry is removed either way, so it
		// is read once.
		if (action != null) {
			sysMessage = (SysMessageApp) action.get("Key");
		}
		PageRouter.removeListener(3020);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.sysMessageDetail, null);
	}
	
	@Override
	public NdFrameInnerContent setTabIndex(int cycleCode) {
		// Re-lays out the existing buttons before delegating, picking up the current portrait
		// state.
		layoutButtons();
		return super.setTabIndex(cycleCode);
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
		buttonContainer = (LinearLayout) findViewById(IdRes.sysMessageButtons);
	}

	@Override
	protected void onContentChanged(boolean newCycle, int cycleCode) {
		if (newCycle) {
			loadMessage();
			// With no message, the views keep whatever they showed before.
			if (sysMessage != null) {
				bindPresenter();
				fillTexts();
				buildButtons();
			}
		}
	}

}
