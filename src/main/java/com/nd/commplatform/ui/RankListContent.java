/*
 * Lists the rank boards of one app and opens a board's leaderboard when a row is tapped.
 * openRankPage and showRankPage put a uin and an app id into ActionData 3008 for page 108. When
 * the content becomes visible, readArguments takes them back, falling back to the current user and
 * the platform app id, and the ListController then loads the boards through requestRankList. For a
 * logged-in user, initContent also pushes the friend list to PlatformCore.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdRankInfo;
import com.nd.commplatform.widget.NdCategoryPlusImageItem;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;

import java.util.List;

public class RankListContent extends NdFrameInnerContent implements
		ListCallback {
	private String uin;
	private int appId;
	private ListView listView;

	// presenters
	ListController listController = new ListController();

	// paging state
	private ListPagingState pager = new ListPagingState(100);

	public RankListContent(Context context) {
		super(context);
		// Gives appId a value before any arguments are read.
		appId = PlatformCore.getInstance().getAppId();
	}

	public RankListContent(Context context, AttributeSet attrs) {
		super(context, attrs);
		appId = PlatformCore.getInstance().getAppId();
	}

	@Override
	protected void initContent() {
		PlatformCore platformCore = PlatformCore.getInstance();
		// Friend ids are synced only for logged-in users.
		if (platformCore.isLoggedIn()) {
			loadFriendRanks();
		}
		Context context = getContext();
		super.headerVisible = true;
		super.backVisible = true;
		super.title = context.getString(StringRes.nd_rank_list_title);
		super.rightButtonVisible = false;
		super.rightButtonText = null;
		super.rightButtonListener = null;
		super.bottomBarVisible = false;
	}

    public static void openRankPage(Context context, String id, int appId) {
        ActionData data = new ActionData(3008);
        data.put("Uin", id);
        data.put("App", appId);
        PageRouter.openControlCenter(context, -1, 108, data);
    }

	public static void showRankPage(String id, int appId) {
        ActionData data = new ActionData(3008);
        data.put("Uin", id);
        data.put("App", appId);
        PageRouter.showPage(108, data);
    }

	private void loadFriendRanks() {
		// The loader is handed to the callback as well as read here, and the callback is
		// registered with the frame before setFriends starts.
		FriendListLoader friendListLoader = new FriendListLoader(getContext());
		List userIds = friendListLoader.getFriends();
		FriendRankCallback callback = new FriendRankCallback(this,
				friendListLoader);
		addGlobalCallback(callback);
		PlatformCore.getInstance().setFriends(userIds, getContext(),
				callback);
	}

	private void readArguments() {
		ActionData data = PageRouter.getListener(3008);
		if (data != null) {
			uin = (String) data.get("Uin");
		}
		// uin falls back to the current user when no data is waiting or the data holds no uin.
		if (data == null || uin == null) {
			uin = PlatformCore.getInstance().getUserId();
		}

		if (data != null) {
			// The cast matches openRankPage, which autoboxes its int app id into an Integer; a
			// missing entry falls back to the platform app id.
			Integer appIdInt = (Integer) data.get("App");
			if (appIdInt != null) {
				appId = appIdInt.intValue();
			} else {
				appId = PlatformCore.getInstance().getAppId();
			}
		} else {
			appId = PlatformCore.getInstance().getAppId();
		}

		// Removed in every case, whether or not data was found.
		PageRouter.removeListener(3008);
	}

	@Override
	protected void onContentViewCreated(View layout) {
		listView = (ListView) findViewById(IdRes.nd_list_view);

	}

	@Override
	public View createBlankView(LayoutInflater inflater) {
		return (NdListBlankView) inflater.inflate(LayoutRes.nd_list_blank, null);
	}

	@Override
	public void bindBlankView(View blankView, int stringResId) {
		NdListBlankView view = (NdListBlankView) blankView;
		view.showMessage(StringRes.nd_rank_list_empty);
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
	}

	@Override
	public View createItemView(LayoutInflater inflater) {
		return (NdCategoryPlusImageItem) inflater.inflate(LayoutRes.nd_rank_list_item, null);
	}

	@Override
	public ItemHolder createItemHolder(View itemView) {
		NdCategoryPlusImageItem ndCategoryItem = (NdCategoryPlusImageItem) itemView;
		// Each row is presented by a RankItemPresenter that wraps the item view; resetItem clears
		// it for reuse.
		return new RankItemPresenter(ndCategoryItem);
	}

	@Override
	public void resetItem(ItemHolder holder) {
		RankItemPresenter presenter = (RankItemPresenter) holder;
		presenter.clear();
	}

	@Override
	public void loadPage(int page) {
		// Boards are requested for appId alone. RankCallback receives the result and is registered
		// with the frame before the request.
		PlatformCore core = PlatformCore.getInstance();
		RankCallback callback = new RankCallback(this);
		addGlobalCallback(callback);
		NdPagination pagination = new NdPagination();
		pagination.setPage(page + 1);
		pagination.setPageSize(pager.getPageSize());
		core.requestRankList(appId, getContext(), callback);
	}

	public void bindRankItem(ItemHolder holder, NdRankInfo item) {
		RankItemPresenter presenter = (RankItemPresenter) holder;
		presenter.bind(item);
	}

	@Override
	public void bindItem(ItemHolder holder, Object item) {
		bindRankItem(holder, (NdRankInfo) item);
	}

	public void onRankItemClick(NdRankInfo item, ItemHolder holder) {
		// Passes this page's uin on; LeaderBoardContent hides its action buttons when that uin is
		// not the current user's.
		LeaderBoardContent.showLeaderBoard(item.getLeaderboardId(), uin);
	}

	@Override
	public void onItemClick(Object item, ItemHolder holder) {
		onRankItemClick((NdRankInfo) item, holder);
	}

	@Override
	protected void onContentChanged(boolean visible, int sessionCount) {
		if (visible) {
			// readArguments runs before load, so the request uses the app id that was passed in.
			readArguments();
			listController.attach(getContext(), listView, this, pager);
			listController.load();
		}
	}

	@Override
	protected View createView(LayoutInflater layoutinflater) {
		return layoutinflater
				.inflate(LayoutRes.nd_list_content, null);
	}

}
