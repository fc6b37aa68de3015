/*
 * Full-page panel listing friend sections, opened by routing to page 114 with no handoff data.
 * Each new cycle sets up the panel, registers a user-info data listener with the platform core,
 * and registers this page as its own invisibility listener. When the page becomes invisible the
 * panel is refreshed, and the data listener is removed only for cycle code 1. The header has no
 * back button and shows a confirm button on the right.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.friend.NdFriendSectionPanel;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class FriendSectionPage extends NdFrameInnerContent implements NdFrameInnerContent.OnInvisibleListener {
	private NdFriendSectionPanel sectionPanel;
	private ListResultCallback dataListener;
	
	public FriendSectionPage(Context context) {
		super(context);
	}
	
	public FriendSectionPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Hands the sections straight to the panel, which must already exist from createView.
	 */
	void showSections(FriendSection[] sections) {
		sectionPanel.setData(sections);
	}

	public static void openSectionPage() {
		PageRouter.showPage(114, null);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		sectionPanel = (NdFriendSectionPanel) inflater.inflate(LayoutRes.friendSectionPanel, null);
		return sectionPanel;
	}
	
	@Override
	protected void onContentViewCreated(View contentPanel) {
		sectionPanel.setItemListener(new FriendSectionListener(this));
		setBackgroundResource(ColorRes.sectionBackground);
	}
	
	@Override
	protected void onContentChanged(boolean newCycle, int cycleCode) {
		if (newCycle) {
			sectionPanel.setup();
			dataListener = new ListDataCallback(this);
			PlatformCore.getInstance().addUserInfoListener(dataListener);
			setInvisibleListener(this);
		}
	}
	
	@Override
	public void onInvisible(int cycleCode) {
		// Removal happens only for cycle code 1; other codes leave the listener registered.
		if (dataListener != null && 1 == cycleCode) {
			PlatformCore.getInstance().removeUserInfoListener(dataListener);
		}
		if (sectionPanel != null) {
			sectionPanel.refresh();
		}
	}

	@Override
	protected void initContent() {
		Context context = super.getContext();
		
		headerVisible = true;
		backVisible = false;
		
		title = context.getString(StringRes.friendSectionTitle);

		rightButtonVisible = true;
		rightButtonText = context.getString(StringRes.confirm);
		rightButtonListener = new ClearOnClickListener(this);
	}

}
