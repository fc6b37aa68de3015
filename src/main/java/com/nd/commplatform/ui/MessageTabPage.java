package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.nd.commplatform.service.NdNewMessageNotification;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdPlatformPanelHelper;

/**
 * 消息<br>
 * 包含好友消息通知和系统消息通知
 *
 */
public class MessageTabPage extends NdFrameInnerContent {
	
	/**
	 * Set from the "PAGETYPE" action in readPageType: 2 selects the user tab, 1 the system tab,
	 * and any other value lets refreshTab pick the tab from unread counts.
	 */
	private int pageType = 0;

	private static final int RESID_BTN_DELETE = IdRes.deleteButton;
	private static final int RESID_BTN_BATCH = IdRes.batchButton;
	
	private Button deleteButton;
	private Button batchButton;
	
	private RadioGroup tabGroup;
	RadioButton userTab;
	RadioButton sysTab;
	private RelativeLayout contentContainer;
	private RelativeLayout.LayoutParams matchParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);

	private UserMessageList userList;
	private SysMessageList sysList;

	/**
	 * Index 0 holds the user-message unread count and index 1 the system-message count; entries
	 * are zeroed once the matching list has been shown or reloaded.
	 */
	private int[] unreadCounts;

	public MessageTabPage(Context context) {
		super(context);
	}

	public static void launch(Context context) {
		ActionData action = new ActionData(13001);
		action.put("PAGETYPE", 1);
		
		PageRouter.openControlCenter(context, 2,
						3,
						action);
	}

	/**
	 * Adopts fresh counts only when none are cached or both cached counts are zero, so counts
	 * already partly cleared are not replaced. Checking a tab fires the tab listener, which shows
	 * the matching list.
	 */
	private void refreshTab() {
		int[] counts = NdNewMessageNotification.getReceivedCounts();
		if (unreadCounts == null) {
			unreadCounts = counts;
		} else if (unreadCounts[0] == 0 && unreadCounts[1] == 0) {
			if (counts != null) unreadCounts = counts;
		}
		
		if (unreadCounts != null) {
			if (preferUserTab()) {
				userTab.setChecked(true);
			} else {
				sysTab.setChecked(true);
			}
		} else {
			userTab.setChecked(true);
		}
	}

	/**
	 * Chooses the system tab only when user unread is zero and system unread is positive; counts
	 * {0, 3} pick system, {2, 3} pick user, and null picks user.
	 */
	private boolean preferUserTab() {
		boolean result = true;
		
		if (unreadCounts != null) {
			int userCount = unreadCounts[0];
			int sysCount = unreadCounts[1];
			
			result = (userCount > 0 || sysCount <= 0);
		}
		
		return result;
	}

	/**
	 * Only the checked tab's list is reloaded and cleared. For the system list the read boundary
	 * is set before the reload, so the reloaded page marks the right items unread.
	 */
	final void clearCurrentUnread() {
		if (userTab.isChecked()) {
			if (userList != null) {
				userList.reloadAdapter();
				UnreadNotifier.clearUserUnread();
				
				if (unreadCounts != null) {
					unreadCounts[0] = 0;
				}
			}
		} else if (sysTab.isChecked()) {
			if (sysList != null) {
				if (unreadCounts != null) {
					// The boundary must be set before unreadCounts[1] is zeroed below, otherwise
					// it would always be zero.
					sysList.setReadBoundary(unreadCounts[1]);
				}
				sysList.reloadAdapter();
				UnreadNotifier.clearSysUnread();
				
				if (unreadCounts != null) {
					unreadCounts[1] = 0;
				}
			}
		}
	}

	final void openNotifications() {
		PageRouter.showPage(110, null);
	}

	/**
	 * The list is created once and reused; unread clearing happens only on first creation, while
	 * clearCurrentUnread handles later visits.
	 */
	final void showUserList() {
		if (sysTab != null) {
			contentContainer.removeAllViews();
		}
		
		if (userList == null) {
			userList = new UserMessageList(super.getContext());
			userList.setOwner(this);
			userList.attachAdapter(userList);
			UnreadNotifier.clearUserUnread();
			if (unreadCounts != null) {
				unreadCounts[0] = 0;
			}
		}
		contentContainer.addView(userList, matchParams);
		
		deleteButton.setVisibility(View.VISIBLE);
	}

	/**
	 * The boundary has to be set before attachAdapter because attaching starts the first page
	 * load, which reads it in convertSysMessages.
	 */
	final void showSysList() {
		if (userList != null) {
			contentContainer.removeAllViews();
		}
		
		if (sysList == null) {
			sysList = new SysMessageList(super.getContext());
			sysList.setOwner(this);
			if (unreadCounts != null) {
				sysList.setReadBoundary(unreadCounts[1]);
			}
			sysList.attachAdapter(sysList);
			UnreadNotifier.clearSysUnread();
			if (unreadCounts != null) {
				unreadCounts[1] = 0;
			}
		}
		contentContainer.addView(sysList, matchParams);
		
		deleteButton.setVisibility(View.GONE);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.messageTab,
								null);
	}

	@Override
	protected void initContent() {
		headerVisible = false;
		
		backVisible = false;
		
		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
	}
	
	/**
	 * The action is removed after it is read, so a later cycle without a new launch falls back to
	 * the previous pageType value.
	 */
	private void readPageType() {
		ActionData action = PageRouter.getListener(13001);
		if (action != null) {
			pageType = (Integer) action.get("PAGETYPE");
		}
		PageRouter.removeListener(13001);
	}
	
	@Override
	protected void onContentViewCreated(View contentPanel) {
		contentContainer = (RelativeLayout) contentPanel.findViewById(IdRes.messageContainer);
		
		deleteButton = (Button) contentPanel.findViewById(RESID_BTN_DELETE);
		deleteButton.setOnClickListener(new SecondaryClickListener(this));
		batchButton = (Button) contentPanel.findViewById(RESID_BTN_BATCH);
		batchButton.setOnClickListener(new PrimaryClickListener(this));

		tabGroup = (RadioGroup) contentPanel.findViewById(IdRes.messageTabGroup);
		userTab = (RadioButton) contentPanel.findViewById(IdRes.userMessageTab);
		sysTab = (RadioButton) contentPanel.findViewById(IdRes.sysMessageTab);
		
		tabGroup.setOnCheckedChangeListener(new TabCheckChangeListener(this));
	}

	@Override
	protected void onPanelHelperReady(NdPlatformPanelHelper helper) {
		unreadCounts = helper.getBottomBarBounds();
	}

	/**
	 * On a return that is not a new cycle, the visible list's adapter is released. This assumes
	 * the checked tab's list was already created.
	 */
	@Override
	protected void onContentChanged(boolean newCycle, int cycleCode) {
		readPageType();
		if (pageType == 2) {//好友消息
			userTab.setChecked(true);
		} else if (pageType == 1) {//系统消息
			sysTab.setChecked(true);
		} else if (newCycle) {
			refreshTab();
		} else {
			if (userTab.isChecked()) {
				userList.releaseAdapter();
			} else if (sysTab.isChecked()) {
				sysList.releaseAdapter();
			}
		}
	}

}
