/*
 * Pages user messages into the shared base list, one row per NdUserMsgInfo. loadPage requests a
 * one-based page from the platform core. resolveUserNames rewrites each entry's nickname through
 * DateTimeUtil.displayName. Clicking a row marks it read and opens the chat page for that row's
 * user.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdUserMsgInfo;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdMessageListItem;

import java.util.List;

public class UserMessageList extends BaseMessageList implements ListCallback {

	public UserMessageList(Context context) {
		super(context);
	}
	
	@Override
	public void bindBlankView(View emptyListView, int parentWidth) {
		NdListBlankView blankView = (NdListBlankView) emptyListView;
		blankView.showMessage(StringRes.nd_list_empty_user_message);
	}
	
	@Override
	public void bindFooterView(View listFooterView, int parentWidth, int loadedCount, boolean hasMore) {
		NdListViewFooter footer = (NdListViewFooter) listFooterView;
		// Footer shows loading while further pages remain.
		footer.setLoading(hasMore);
	}
	
	/**
	 * Rewrites nicknames in place and returns the same page object; a null page, or a page with no
	 * list, passes through unchanged.
	 */
	NdPageList resolveUserNames(NdPageList pageList) {
		if (pageList != null) {
			List<NdUserMsgInfo> infos = pageList.getList();
			if (infos != null) {
				int count = infos.size();
				for (int i = 0; i < count; i++) {
					NdUserMsgInfo info = infos.get(i);
					NdBaseUserInfo baseInfo = info.getUserInfo();
					// Display name is derived from uin and nickname and stored back as the
					// nickname, so the original nickname is replaced.
					String name = DateTimeUtil.displayName(baseInfo.getUin(), baseInfo.getNickName());
					baseInfo.setNickName(name);
				}
			}
		}
		return pageList;
	}
	
	@Override
	public void loadPage(int pageIndex) {
		PlatformCore core = PlatformCore.getInstance();
		MsgPageCallback inPageCallback = new MsgPageCallback(this);
		NdPagination page = new NdPagination();
		// The controller's zero-based index becomes a one-based server page, so index 2 requests
		// page 3.
		page.setPage(pageIndex + 1);
		page.setPageSize(pageState.getPageSize());
		
		// Callback is registered with the owner only when one is set; the request goes out
		// regardless.
		if (owner != null) {
			owner.addGlobalCallback(inPageCallback);
		}
		core.loadUserMessageList(page, super.getContext(), inPageCallback);
	}

	@Override
	public View createBlankView(LayoutInflater inflater) {
		return (NdListBlankView) inflater.inflate(LayoutRes.listBlankView,
													null);
	}
	
	@Override
	public View createFooterView(LayoutInflater inflater) {
		return (NdListViewFooter) inflater.inflate(LayoutRes.listFooter,
													null);
	}
	
	@Override
	public ItemHolder createItemHolder(View itemView) {
		// Holder pairs the item view with a UserMsgItem bound to this list.
		ItemHolder userHolder = new MessageItemHolder((NdMessageListItem) itemView,
				new UserMsgItem(this));
		return userHolder;
	}
	
	@Override
	public void initBlankView(View loadingView) {
		NdListBlankView loading = (NdListBlankView) loadingView;
		loading.showEmptyState(ColorRes.listLoading);
	}

	@Override
	public View createItemView(LayoutInflater inflater) {
		NdMessageListItem itemView = (NdMessageListItem) inflater.inflate(LayoutRes.messageListItem, null);
		return itemView;
	}
	
	public void bindUserMessage(ItemHolder userHolder, NdUserMsgInfo info) {
		MessageItemHolder holder = (MessageItemHolder) userHolder;
		holder.showUserMessage(info);
	}

	@Override
	public void bindItem(ItemHolder holder, Object item) {
		bindUserMessage(holder, (NdUserMsgInfo) item);
	}
	
	@Override
	public void resetItem(ItemHolder holder) {
		MessageItemHolder userInfoHolder = (MessageItemHolder) holder;
		userInfoHolder.clear();
	}
	
	public void openUserMessage(NdUserMsgInfo info, ItemHolder holder) {
		// Read flag is set on the row's data before the chat opens.
		info.setRead(true);
		
		ChatPage.openChat(info.getUserInfo());
	}

	@Override
	public void onItemClick(Object item, ItemHolder holder) {
		openUserMessage((NdUserMsgInfo) item, holder);
	}

}
