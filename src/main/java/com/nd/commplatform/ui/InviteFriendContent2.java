/*
 * Lets the user pick friends to invite from a paged friend list. Callers store an invite
 * description and app id as ActionData under 117; when the page becomes current, these are
 * consumed and the ListController loads pages through loadPage, with a PageListCallback4
 * registered on this frame. Checked friends are kept in selectedItems. The header's right send
 * button is shown while that map holds entries and hidden once it is emptied. Leaving the page
 * clears the selection if any selected entry is enabled, then releases the loader.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdInviteFriendListItem;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendContent2 extends NdFrameInnerContent implements
		ListCallback {
	
	public InviteFriendContent2(Context context) {
		super(context);
	}
	
	public InviteFriendContent2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	ListController loader = new ListController();
	private ListPagingState pageState = new ListPagingState();
	/**
	 * The key is the hash of the friend's uin, so checking the same friend again replaces its
	 * entry instead of adding a second one.
	 */
	private SparseArray<SelectableFriend> selectedItems = new SparseArray<SelectableFriend>();

	private int appId;
	String inviteDesc;
	private ListView listView;
	private TextView emptyText;
	
	/**
	 * Stores the data under 117, which is what loadArguments reads, and shows page 3008.
	 */
	public static void sendInviteRequest(String inviteDesc, int appId){
		ActionData actionData = new ActionData(117);
		actionData.put("inviteDesc", inviteDesc);
		actionData.put("app", appId);
		PageRouter.showPage(3008, actionData);
	}
	
	{
		appId = PlatformCore.getInstance().getAppId();
	}
	
	/**
	 * Delegates to SelectableFriend.wrapPageList, turning a friend page into a page of selectable
	 * wrappers.
	 */
	static NdPageList wrapFriendPage(NdPageList originPage) {
		return SelectableFriend.wrapPageList(originPage);
	}
	
	/**
	 * Clears the whole map as soon as one selected entry is enabled. If every selected entry is
	 * disabled, both the selection and the send button are kept.
	 */
	private void clearSelectionIfAny() {
		final int selectedSize = this.selectedItems.size();
		for (int k = 0; k < selectedSize; k++) {
			final SelectableFriend selected = this.selectedItems.valueAt(k);
			if (selected.isEnabled()) {
				this.selectedItems.clear();
				this.notifyOuterFrame(false);
				break;
			}
		}
	}

	/**
	 * Acts only when the flag changes. rightButtonVisible is true while at least one friend is
	 * selected, and only then are the right button's send text and listener set.
	 */
	private void notifyOuterFrame(boolean hidden) {
		if (this.rightButtonVisible != hidden) {
			this.rightButtonVisible = hidden;
			if (this.rightButtonVisible) {
				this.rightButtonText = getContext().getString(StringRes.invite_send);
				this.rightButtonListener = new OpenClickListener(this);
			}
			this.finishOuterFrame();
		}
	}

	/**
	 * isSelectionFull compares with >=, so the limit is reached at ten entries.
	 */
	private static final int MAX_INVITE_FRIENDS = 10;
	private boolean isSelectionFull() {
		return this.selectedItems.size() >= MAX_INVITE_FRIENDS;
	}

	final void showListView() {
		// Only a GONE text is made visible; an INVISIBLE one is left as it is.
		if(emptyText.getVisibility() == View.GONE)
			emptyText.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Returns a new list in the SparseArray's ascending key order, not in the order friends were
	 * checked.
	 */
	final List getSelectedFriends() {
		List result = new ArrayList();
		int k = 0;
		for (final int size = this.selectedItems.size(); k < size; k++)
			result.add((SelectableFriend) this.selectedItems.valueAt(k));
		return result;
	}


	private void loadArguments() {
		// Unlike the achievement page, a missing app value keeps the current appId, which starts
		// as the platform's app id.
		ActionData actionData = PageRouter.getListener(117);
		if (actionData != null) {
			inviteDesc = (String) actionData.get("inviteDesc");
			Integer nAppId = (Integer) actionData.get("app");
			if (nAppId != null) {
				appId = nAppId;
			}
		}
		PageRouter.removeListener(117);
	}
	
	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.invite_friend, null); 
	}

	@Override
	protected void initContent() {
		Context context = super.getContext();
		headerVisible = true;
		backVisible = true;
		title = context.getString(StringRes.invite_friend_title);
		// rightButtonText and rightButtonListener are not set here; notifyOuterFrame fills them
		// when the first friend is checked.
		rightButtonVisible = false;
		bottomBarVisible = true;
		scrollable = false;
	}

	@Override
	protected void onContentViewCreated(View contentView) {
		listView = (ListView) contentView.findViewById(IdRes.invite_list);
		emptyText = (TextView) contentView.findViewById(IdRes.invite_empty_text);
	}

	@Override
	protected void onContentChanged(boolean changed, int position) {
		if (changed) {
			loadArguments();
			loader.attach(super.getContext(), listView, this, pageState);
			loader.load();
		} else {
			// On leaving, the selection is cleared if any selected entry is enabled, and the
			// loader is released until the next change attaches it again.
			clearSelectionIfAny();
			loader.release();
		}
	}

	@Override
	public View createBlankView(LayoutInflater inflater) {
		return (NdListBlankView) inflater.inflate(LayoutRes.list_blank_view, null);
	}

	@Override
	public void bindBlankView(View blankView, int state) {
		((NdListBlankView) blankView).showMessage(StringRes.invite_friend_empty);
	}

	@Override
	public void initBlankView(View blankView) {
		((NdListBlankView) blankView).showEmptyState(0);
	}

	@Override
	public View createFooterView(LayoutInflater inflater) {
		return (NdListViewFooter) inflater.inflate(LayoutRes.list_footer, null);
	}

	@Override
	public void bindFooterView(View footerView, int hitCount, int pageSize, boolean loading) {
		((NdListViewFooter) footerView).setLoading(loading);
	}

	@Override
	public View createItemView(LayoutInflater inflater) {
		return (NdInviteFriendListItem) inflater.inflate(LayoutRes.invite_friend_item, null);
	}

	@Override
	public ItemHolder createItemHolder(View listItem) {
		return new InviteFriendPresenter((NdInviteFriendListItem) listItem, new AccountItemWrapper(this));
	}

	@Override
	public void resetItem(ItemHolder itemHolder) {
		InviteFriendPresenter presenter = (InviteFriendPresenter) itemHolder;
		presenter.reset();
	}

	@Override
	public void bindItem(ItemHolder itemHolder, Object data) {
		bindFriendItem(itemHolder, (SelectableFriend) data);
	}
	
	public void bindFriendItem(ItemHolder itemHolder, SelectableFriend data) {
		InviteFriendPresenter presenter = (InviteFriendPresenter) itemHolder;
		presenter.bind(data);
	}

	@Override
	public void onItemClick(Object data, ItemHolder itemHolder) {
		onItemChecked((SelectableFriend) data, itemHolder);
	}
	
	/**
	 * A click is handled when the friend is enabled, already checked so it can be unchecked, or
	 * when fewer than ten are selected; otherwise a limit toast appears. Example: with ten
	 * selected, an unchecked friend whose isEnabled is false gets the toast. The map changes only
	 * when applyIfChecked returns true, following the checked state read afterwards. The send
	 * button then tracks whether the map is non-empty.
	 */
	public void onItemChecked(SelectableFriend selectableFriend, ItemHolder itemHolder) {
		if (selectableFriend.isEnabled() || selectableFriend.isChecked()
				|| !this.isSelectionFull()) {
			final InviteFriendPresenter inviteFriendPresenter = (InviteFriendPresenter)itemHolder;
			if (inviteFriendPresenter.applyIfChecked()) {
				final int uniqueId = selectableFriend.friend
						.getBaseUserInfo().getUin().hashCode();
				if (selectableFriend.isChecked()) {
					this.selectedItems.put(uniqueId, selectableFriend);
				} else {
					this.selectedItems.remove(uniqueId);
				}
				this.notifyOuterFrame(this.selectedItems.size() > 0);
			}
		} else {
			ToastHelper.showToast(getContext(), StringRes.invite_limit_reached);
		}
	}

	@Override
	public void loadPage(int curPage) {
		PlatformCore core = PlatformCore.getInstance();
		PageListCallback4 listener = new PageListCallback4(this);
		addGlobalCallback(listener);
		NdPagination pagination = new NdPagination();
		pagination.setPage(curPage + 1);
		// curPage 0 is requested as page 1, using the page size held in pageState.
		pagination.setPageSize(pageState.getPageSize());
		core.loadInviteFriendList(pagination, appId, super.getContext(), listener);
	}
}
