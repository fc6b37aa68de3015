/*
 * Shows a paged list of a third-party platform's friends whom the user can invite.
 * openInviteFriends stores the platform in ActionData 111 and shows the page. When the content
 * becomes visible, loadArguments reads the platform back, sets the title and clears the listener;
 * only then is the ListController attached and asked to load. The controller calls loadPage for
 * each page, which asks PlatformCore for that platform's friends, and the create and bind
 * callbacks build rows backed by ThirdPlatformUserPresenter. Hiding the content releases the
 * controller.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.entry.ThirdPlatformUserInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdInviteFriendListItem;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;

import java.util.List;

public class InviteFriendsContent extends NdFrameInnerContent implements ListCallback {
	private ListView listView;
	// presenters
	ListController listController = new ListController();
	// paging state
	private ListPagingState pager = new ListPagingState();
	NdThirdPartyPlatform thirdPartyPlatform;

	public InviteFriendsContent(Context context) {
		super(context);
	}

	@Override
	protected void initContent() {
		Context context = getContext();
		// Frame flags for this page: header and back button shown, right button and bottom bar
		// hidden, frame not scrollable.
		super.headerVisible = true;
		super.backVisible = true;
		super.rightButtonVisible = false;
		super.scrollable = false;
		super.bottomBarVisible = false;
	}

    /**
     * Both the key and the ActionData id 111 must match what loadArguments reads; otherwise
     * thirdPartyPlatform stays unset and loadPage fails on it.
     */
    public static void openInviteFriends(NdThirdPartyPlatform thirdPlatform) {
        ActionData data = new ActionData(111);
        data.put("ndThirdPartyPlatform", thirdPlatform);
        PageRouter.showPage(0xbc2, data);
    }

    public static void closeInviteFriends(NdThirdPartyPlatform thirdPlatform) {
        ActionData data = new ActionData(111);
        data.put("ndThirdPartyPlatform", thirdPlatform);
        PageRouter.closeView(data);
    }

    /**
     * Pulls in the platform passed by openInviteFriends from PageRouter. When no data is waiting,
     * the field and the title keep their earlier values, and the listener is removed in either
     * case.
     */
    private void loadArguments() {
        ActionData data = PageRouter.getListener(111);
        if (data != null) {
            thirdPartyPlatform = (NdThirdPartyPlatform) data
                    .get("ndThirdPartyPlatform");
            // The platform entry must be present in the data, because its name is read here at
            // once for the title.
            super.title = getContext().getString(StringRes.nd_invite_friends_title,
                    thirdPartyPlatform.getPlatformName());
            finishOuterFrame();
        }
        PageRouter.removeListener(111);
    }

	@Override
	protected void onContentViewCreated(View layout) {
		listView = (ListView) layout.findViewById(IdRes.nd_list_view);
	}

	@Override
	public View createBlankView(LayoutInflater inflater) {
		return (NdListBlankView) inflater.inflate(LayoutRes.nd_list_blank, null);
	}

	@Override
	public void bindBlankView(View blankView, int stringResId) {
		NdListBlankView view = (NdListBlankView) blankView;
		// The stringResId argument is ignored, and the invite-specific empty message is always
		// shown.
		view.showMessage(StringRes.nd_invite_friends_empty);
	}

	@Override
	public View createFooterView(LayoutInflater inflater) {
		return (NdListViewFooter) inflater.inflate(LayoutRes.nd_list_footer, null);
	}

	@Override
	public void bindFooterView(View footerView, int first, int last, boolean show) {
		NdListViewFooter footer = (NdListViewFooter) footerView;
		// Only the loading flag is used here; first and last are ignored.
		footer.setLoading(show);
	}

	@Override
	public void initBlankView(View blankView) {
		NdListBlankView blank = (NdListBlankView) blankView;
		blank.showEmptyState(0);
	}

	@Override
	public View createItemView(LayoutInflater inflater) {
		return (NdInviteFriendListItem) inflater.inflate(LayoutRes.nd_invite_friend_item, null);
	}

	@Override
	public ItemHolder createItemHolder(View itemView) {
		NdInviteFriendListItem friendItem = (NdInviteFriendListItem) itemView;
		ThirdPlatformUserPresenter presenter = new ThirdPlatformUserPresenter(friendItem);
		// Each row holder gets its own listener object that wraps this page.
		presenter.setListener(new InviteItemListener(this));
		return presenter;
	}

	@Override
	public void resetItem(ItemHolder holder) {
		ThirdPlatformUserPresenter presenter = (ThirdPlatformUserPresenter) holder;
		presenter.reset();
	}

	@Override
	public void loadPage(int page) {
		PlatformCore core = PlatformCore.getInstance();
		InviteRequestCallback callback = new InviteRequestCallback(this);
		NdPagination pagination = new NdPagination();
		pagination.setPage(page + 1);
		pagination.setPageSize(pager.getPageSize());
		addGlobalCallback(callback);
		core.requestInviteFriends(pagination, Integer
				.parseInt(thirdPartyPlatform.getPlatformId()), getContext(), callback);

	}

	public void bindInviteItem(ItemHolder holder, ThirdPlatformUserInfo item) {
		ThirdPlatformUserPresenter presenter = (ThirdPlatformUserPresenter) holder;
		presenter.bind(item);
	}

	@Override
	public void bindItem(ItemHolder holder, Object item) {
		bindInviteItem(holder, (ThirdPlatformUserInfo) item);
	}

	public void onInviteItemClick(ThirdPlatformUserInfo item, ItemHolder holder) {
		// clicking an item itself does nothing; inviting goes through the item's action
	}

	@Override
	public void onItemClick(Object item, ItemHolder holder) {
		onInviteItemClick((ThirdPlatformUserInfo) item, holder);
	}

	void sendInvite(List itemList, NdThirdPartyPlatform platform) {
		// Only the first element of itemList is used, and an empty list makes get(0) throw.
		ThirdPlatformUserInfo info = (ThirdPlatformUserInfo) itemList.get(0);
		ThirdPartyInviteContent.startWithPlatform(info, platform);

	}

	@Override
	protected void onContentChanged(boolean visible, int sessionCount) {
		// loadArguments must run before attach and load, because loadPage reads
		// thirdPartyPlatform.
		if (visible) {
			loadArguments();
			listController.attach(getContext(), listView, this, pager);
			listController.load();
		} else {
			listController.release();
		}
	}

	@Override
	protected View createView(LayoutInflater layoutinflater) {
		return layoutinflater
				.inflate(LayoutRes.nd_list_content, null);
	}

}
