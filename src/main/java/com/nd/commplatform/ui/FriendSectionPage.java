package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.friend.NdFriendSectionPanel;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Loads friend sections on each new cycle and syncs them again when the page is hidden with cycle
 * code 1.
 */
public class FriendSectionPage extends NdFrameInnerContent implements NdFrameInnerContent.OnInvisibleListener {
	private NdFriendSectionPanel sectionPanel;
	private ListResultCallback dataListener;
	
	public FriendSectionPage(Context context) {
		super(context);
	}
	
	public FriendSectionPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	private void showSections(FriendSection[] sections) {
		sectionPanel.setSections(sections);
	}

	public static void openSectionPage() {
		PageRouter.showPage(114, null);
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		sectionPanel = (NdFriendSectionPanel) inflater.inflate(LayoutRes.friendSectionPanel, null);
		return sectionPanel;
	}
	
	@Override
	protected void initView(View contentPanel) {
		sectionPanel.setListener(new FriendSectionPanelListener(this));
		setBackgroundResource(ColorRes.sectionBackground);
	}
	
	/**
	 * Loads cached sections and then requests a sync through the same callback, so both results
	 * reach showSections through that listener.
	 */
	@Override
	protected void onCycle(boolean newCycle, int cycleCode) {
		if (newCycle) {
			sectionPanel.reset();
			dataListener = new FriendSectionCallback(this);
			PlatformCore.getInstance().loadFriendSections(dataListener);
			PlatformCore.getInstance().syncFriendSections(dataListener);
			setOnInvisibleListener(this);
		}
	}
	
	@Override
	public void onInvisible(int cycleCode) {
		if (dataListener != null && 1 == cycleCode) {
			PlatformCore.getInstance().syncFriendSections(dataListener);
		}
		if (sectionPanel != null) {
			sectionPanel.release();
		}
	}

	@Override
	protected void initConfig() {
		Context context = super.getContext();
		
		titleVisible = true;
		backVisible = false;
		
		titleText = context.getString(StringDefine.TEXT_TITLE_FRIEND_SECTION);

		actionVisible = true;
		actionText = context.getString(StringDefine.TEXT_TITLE_OK);
		actionListener = new FriendSectionConfirmListener(this);
		
		reusable = true;
		fullScreen = false;
	}

}
