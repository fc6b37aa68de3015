/*
 * Shows one leaderboard as a paged list, under a header that summarises the current user's rank.
 * openLeaderBoard and showLeaderBoard pack the leaderboard id and a uin into ActionData 3002. When
 * the content becomes visible, readArguments takes them back, and RankHeaderHelper is wired to the
 * switcher container, tip view and header view before the ListController is attached. Each page
 * request passes the helper's selected period and scope, and bindHeader hands the user rank and
 * total count back to the helper. A radio change in the helper calls refreshHeader, which resets
 * the header and reloads the list.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdRankPageList;
import com.nd.commplatform.entry.NdUserRankInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdLeaderBoardListItem;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;

import java.util.List;

public class LeaderBoardContent extends NdFrameInnerContent implements
		HeaderCallback, ListCallback {
	private String leaderboardId;
	private String userUin;

	/**
	 * Inflated in createView; the list takes it through createHeaderView and the helper binds its
	 * widgets, so both depend on createView having run first.
	 */
	private View headerView;

	private ViewGroup headerContainer;

	private View tipView;

	ListView listView;

	NdListBlankView blankView;

	/**
	 * Switcher panels, each inflated once on first use and reused afterwards.
	 */
	private View loggedInView;

	private View guestView;

	// presenters
	RankHeaderHelper headerHelper = new RankHeaderHelper();

	ListController listController = new ListController();

	// paging state
	private ListPagingState pager = new ListPagingState();

	public LeaderBoardContent(Context context) {
		super(context);

	}

	public LeaderBoardContent(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	protected void initContent() {
		super.headerVisible = false;
		super.backVisible = false;
		super.rightButtonVisible = false;
		super.rightButtonText = null;
		super.rightButtonListener = null;
		super.bottomBarVisible = false;

	}

	/**
	 * Opens the page through the control centre; the keys and the id 3002 must match
	 * readArguments. showLeaderBoard below carries the same data but shows page 109 directly.
	 */
	public static void openLeaderBoard(Context context, String leaderboardId,
			String uin) {
		ActionData data = new ActionData(3002);
		data.put("NdLeaderBoardSwitcherView_LeaderboardId", leaderboardId);
		data.put("NdLeaderBoardSwitcherView_Uin", uin);
		PageRouter.openControlCenter(context, -1, 109,
				data);
	}

	public static void showLeaderBoard(String leaderboardId, String uin) {
		ActionData data = new ActionData(3002);
		data.put("NdLeaderBoardSwitcherView_LeaderboardId", leaderboardId);
		data.put("NdLeaderBoardSwitcherView_Uin", uin);
		PageRouter.showPage(109, data);
	}

	/**
	 * Rewrites each entry's nickname in place through DateTimeUtil.displayName and returns the
	 * same list object. A null page list or a null rank list comes back untouched.
	 */
	NdRankPageList fillUserRanks(NdRankPageList pageList) {
		if (pageList != null) {
			List users = pageList.getRankList();
			if (users != null) {
				int size = users.size();
				for (int i = 0; i < size; i++) {
					NdUserRankInfo item = (NdUserRankInfo) users.get(i);
					item.setNickName(DateTimeUtil.displayName(item.getUin(), item.getNickName()));
				}
			}
		}
		return pageList;
	}

	/**
	 * Which tab panel shows depends on the platform login state.
	 */
	private boolean isUserLoggedIn() {
		return PlatformCore.getInstance().isLoggedIn();

	}

	@Override
	public NdFrameInnerContent setTabIndex(int actionId) {
		// The panel is chosen again on every tab switch, so it follows the current login state.
		if (isUserLoggedIn()) {
			showLoggedInPanel();
		} else {
			showGuestPanel();
		}

		return super.setTabIndex(actionId);
	}

	@Override
	protected void onContentViewCreated(View layout) {
		headerContainer = (ViewGroup) layout.findViewById(IdRes.nd_leaderboard_switcher);
		listView = (ListView) layout.findViewById(IdRes.nd_leaderboard_list);
		tipView = layout.findViewById(IdRes.nd_leaderboard_tip);
	}

	@Override
	public View createBlankView(LayoutInflater inflater) {
		return (NdListBlankView) inflater.inflate(LayoutRes.nd_list_blank, null);
	}

	@Override
	public void bindBlankView(View blankView, int stringResId) {
		NdListBlankView view = (NdListBlankView) blankView;
		view.showMessage(StringRes.nd_leaderboard_empty);
	}

	@Override
	public View createFooterView(LayoutInflater inflater) {
		return (NdListViewFooter) inflater.inflate(LayoutRes.nd_list_footer, null);
	}

	@Override
	public void bindFooterView(View footerView, int first, int last, boolean show) {
		NdListViewFooter footer = (NdListViewFooter) footerView;
		footer.setLoading(show);
	}

	@Override
	public void initBlankView(View blankView) {
		NdListBlankView blank = (NdListBlankView) blankView;
		blank.showEmptyState(0);
		// Kept for refreshHeader, which resets it once the list already has rows.
		this.blankView = blank;
	}

	@Override
	public View createItemView(LayoutInflater inflater) {
		return (NdLeaderBoardListItem) inflater.inflate(LayoutRes.nd_leaderboard_list_item, null);
	}

	@Override
	public ItemHolder createItemHolder(View itemView) {
		NdLeaderBoardListItem friendItem = (NdLeaderBoardListItem) itemView;
		return new LeaderBoardItemHolder(friendItem);
	}

	@Override
	public void resetItem(ItemHolder holder) {
		LeaderBoardItemHolder presenter = (LeaderBoardItemHolder) holder;
		presenter.clear();
	}

	@Override
	public void loadPage(int page) {
		PlatformCore core = PlatformCore.getInstance();
		LeaderBoardCallback callback = new LeaderBoardCallback(this);
		addGlobalCallback(callback);
		NdPagination pagination = new NdPagination();
		// The zero-based page becomes one-based, so page 2 requests page 3. The period (0, 1 or 2)
		// and the scope (0 for all, 1 for friends) are read from the helper's active tab at
		// request time.
		pagination.setPage(page + 1);
		pagination.setPageSize(pager.getPageSize());
		core.requestLeaderBoard(pagination, leaderboardId, userUin, 
				headerHelper.getSelectedTab(),
				headerHelper.getSelectedSubTab(),
				getContext(), callback);

	}

	@Override
	public void bindHeader(View headerView, int first, Object data) {
		NdRankPageList pageList = (NdRankPageList) data;
		// first is forwarded as the helper's request id, and only 0 fills in the rank line. A null
		// result passes a null item with a total of 0, which clears the header texts when first is
		// 0.
		if (pageList == null) {
			headerHelper.updateRankView(first, null, 0);
		} else {
			headerHelper.updateRankView(first, pageList
					.getUserRank(), pageList.getTotalCount());
		}

	}

	public void bindUserRankItem(ItemHolder holder, NdUserRankInfo item) {
		LeaderBoardItemHolder presenter = (LeaderBoardItemHolder) holder;
		presenter.bind(item);
	}

	@Override
	public void bindItem(ItemHolder holder, Object item) {
		bindUserRankItem(holder, (NdUserRankInfo) item);
	}

	public void onUserRankClick(NdUserRankInfo item, ItemHolder holder) {
		// Only logged-in users open a profile; for guests a tap does nothing.
		boolean loggedIn = PlatformCore.getInstance().isLoggedIn();
		if (loggedIn) {
			UserProfileHelper.onFriendSelected(item.getUin());
		}
	}

	@Override
	public void onItemClick(Object item, ItemHolder holder) {
		onUserRankClick((NdUserRankInfo) item, holder);
	}

	@Override
	public View createHeaderView(LayoutInflater inflater) {
		// Returns the view inflated in createView, which is null if createView has not run yet.
		return headerView;
	}

	private void showLoggedInPanel() {
		// Nothing happens until a leaderboard id has been read. The logged-in switcher layout is
		// inflated and bound once, then handed to the helper to show each time.
		if (leaderboardId == null) {
			return;
		}
		if (loggedInView == null) {
			loggedInView = ((LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE)).inflate(
					LayoutRes.nd_leaderboard_switcher_first, null);
			headerHelper.bindFirstTabViews(loggedInView);
		}
		headerHelper.showFirstTab();
	}

	private void showGuestPanel() {
		// Guest counterpart of showLoggedInPanel, with the same null-id guard and one-time
		// inflation.
		if (leaderboardId == null) {
			return;
		}
		if (guestView == null) {
			guestView = ((LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE)).inflate(
					LayoutRes.nd_leaderboard_switcher_second, null);
			headerHelper.bindSecondTabViews(guestView);
		}
		headerHelper.showSecondTab();

	}

	private void readArguments() {
		// Without waiting data, the id and the uin keep their earlier values; the listener is
		// removed either way.
		ActionData data = PageRouter.getListener(3002);

		if (data != null) {
			leaderboardId = (String) data
					.get("NdLeaderBoardSwitcherView_LeaderboardId");
			userUin = (String) data.get("NdLeaderBoardSwitcherView_Uin");
		}

		PageRouter.removeListener(3002);
	}

	public void refreshHeader() {
		// Clears the helper's leaderboard id, which the info button sends with its event.
		headerHelper.setLeaderboardId((String) null);

		// When rows are already shown, the blank view is put back to its initial state before
		// reloading.
		if (!listController.isEmpty()) {
			blankView.showEmptyState(0);
		}
		// The header shows its loading text, with the period and scope buttons disabled until
		// updateRankView enables them again.
		headerHelper.showEmptyState();
		listController.load();
	}

	@Override
	protected void onContentChanged(boolean visible, int sessionCount) {
		if (visible) {
			// Arguments must be read first, because both panel methods return early without a
			// leaderboard id and loadPage sends it.
			readArguments();

			headerHelper.setParentPage(this);
			boolean loggedIn = PlatformCore.getInstance().isLoggedIn();
			String currentUin = PlatformCore.getInstance()
					.getUserId();

			// Action buttons are hidden for guests and for any uin other than the current user's,
			// such as a board opened for another player.
			if (!loggedIn || (userUin != null && !userUin.equals(currentUin))) {
				headerHelper.setActionVisible(false);
			}

			// The container, tip view and header views must be set before a panel is shown,
			// because showFirstTab and showSecondTab use them.
			headerHelper.setContainer(headerContainer);
			headerHelper.setTipView(tipView);
			headerHelper.bindHeaderViews(headerView);

			listController.setCallback(this);
			listController.attach(getContext(), listView, this, pager);
			// The helper's uin field receives the leaderboard id, and onClick sends it with the
			// info event.
			headerHelper.setUin(leaderboardId);

			if (isUserLoggedIn()) {
				showLoggedInPanel();
			} else {
				showGuestPanel();
			}
			// Loading comes last, so the first request reads the tab selection of the panel just
			// shown.
			listController.load();
		}
	}

	@Override
	protected View createView(LayoutInflater layoutinflater) {
		headerView = layoutinflater
				.inflate(LayoutRes.nd_leaderboard_header, null);
		return layoutinflater
				.inflate(LayoutRes.nd_leaderboard_content, null);
	}

}
