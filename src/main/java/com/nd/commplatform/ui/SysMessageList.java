/*
 * Pages system messages into the shared base list and displays each raw entry as a SysMessageApp.
 * loadPage asks the platform core for a one-based page. convertSysMessages turns a fetched page
 * into SysMessageApp entries and forces the first readBoundary messages, counted across pages,
 * back to unread. Clicking an item marks it read and dispatches it.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdSysMsgInfo;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdMessageListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示系统消息的列表
 *
 */
public class SysMessageList extends BaseMessageList implements ListCallback {
	/**
	 * Number of leading messages, counted across all pages, shown as unread; 0 leaves every read
	 * flag as received.
	 */
	private int readBoundary = 0;
	
	public SysMessageList(Context context) {
		super(context);
	}
	
	@Override
	public void bindBlankView(View emptyListView, int parentWidth) {
		NdListBlankView blankView = (NdListBlankView) emptyListView;
		blankView.showMessage(StringRes.nd_list_empty_system_message);
	}
	
	@Override
	public void bindFooterView(View listFooterView, int parentWidth, int loadedCount, boolean hasMore) {
		NdListViewFooter footer = (NdListViewFooter) listFooterView;
		footer.setLoading(hasMore);
	}
	
	public void handleSysMessage(SysMessageApp app, ItemHolder holder) {
		app.markRead();
		
		SysMessageDispatcher.dispatch(app);
	}
	
	NdPageList convertSysMessages(NdPageList pageList) {
		NdPageList result = null;
		
		if (pageList != null) {
			// Server pages are one-based; the index is clamped so a page of 0 or less counts as
			// the first.
			int pageIndex = pageList.getPagination().getPage() - 1;
			if (pageIndex < 0) {
				pageIndex = 0;
			}
			result = new NdPageList();
			// Pagination and total count are copied unchanged; only the list is rebuilt.
			result.setPagination(pageList.getPagination());
			result.setTotalCount(pageList.getTotalCount());
			
			List<NdSysMsgInfo> infos = pageList.getList();
			// A page with no list yields a result whose list is left unset, and a null page yields
			// null.
			if (infos != null) {
				List<SysMessageApp> apps = new ArrayList<SysMessageApp>();
				int infoCount = infos.size();
				for (int i = 0; i < infoCount; i++) {
					NdSysMsgInfo info = infos.get(i);
					SysMessageApp app = new SysMessageApp(info, super.getContext());
					
					// 序号落在未读数之内的消息标记为未读
					int appSequence = pageState.getPageSize() * pageIndex + i;
					// With page size 20, page 2 gives index 1, so item 3 has sequence 23. A
					// boundary of 25 marks it unread and a boundary of 20 does not. Entries past
					// the boundary keep their flag.
					if (appSequence < readBoundary) {
						info.setRead(false);
					}
					apps.add(app);
				}
				result.setList(apps);
			}
			
		}
		
		
		return result;
	}
	
	@Override
	public void loadPage(int pageIndex) {
		PlatformCore core = PlatformCore.getInstance();
		SysMsgPageCallback inPageCallback = new SysMsgPageCallback(this);
		NdPagination page = new NdPagination();
		page.setPage(pageIndex + 1);
		page.setPageSize(pageState.getPageSize());
		
		// Callback is registered with the owner only when one is set; the request is made either
		// way.
		if (owner != null) {
			owner.addGlobalCallback(inPageCallback);
		}
		core.loadSysMessages(page, super.getContext(), inPageCallback);
	}

	@Override
	public View createBlankView(LayoutInflater p) {
		return (NdListBlankView) p.inflate(LayoutRes.listBlankView, null);
	}

	@Override
	public View createFooterView(LayoutInflater p) {
		return (NdListViewFooter) p.inflate(LayoutRes.listFooter, null);
	}

	@Override
	public ItemHolder createItemHolder(View itemView) {
		// Holder wraps the item view together with a ContentItem bound to this list.
		ItemHolder sysHolder = new ItemIconLoader(this,
				(NdMessageListItem) itemView, new ContentItem(this));
		return sysHolder;
	}

	@Override
	public void initBlankView(View loadingView) {
		NdListBlankView loading = (NdListBlankView) loadingView;
		loading.showEmptyState(ColorRes.listLoading);
	}

	@Override
	public View createItemView(LayoutInflater parent) {
		NdMessageListItem itemView = (NdMessageListItem) parent.inflate(LayoutRes.messageListItem, null);
		return itemView;
	}

	public void bindSysMessage(ItemHolder sysHolder, SysMessageApp app) {
		MessageItemHolder holder = (MessageItemHolder) sysHolder;
		holder.showSysMessage(app);
	}

	@Override
	public void bindItem(ItemHolder holder, Object item) {
		bindSysMessage(holder, (SysMessageApp) item);
	}

	@Override
	public void onItemClick(Object item, ItemHolder holder) {
		handleSysMessage((SysMessageApp) item, holder);
	}

	@Override
	public void resetItem(ItemHolder holder) {
		MessageItemHolder sysMessageHolder = (MessageItemHolder) holder;
		sysMessageHolder.clear();
	}
	
	public void setReadBoundary(int readBoundary) {
		this.readBoundary = readBoundary;
	}
	
}
