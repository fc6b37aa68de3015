/*
 * Drives a paged ListView for a ListCallback. attach wires the adapter, footer, blank and header
 * views once per ListView. load clears the rows and asks the callback for page 0. onLoaded appends
 * each arriving page, and the footer click asks for the next one. loading, hasMore and page are
 * the shared state that keeps at most one request in flight. updateViews re-derives footer and
 * blank visibility after every change.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

/**
 * Shows a paged list in a ListView for a list page: asks the page for each page of data, appends
 * it, loads the next page from the footer (or by scrolling to it), and shows the blank view when
 * the list stays empty.
 */
public class ListController implements AdapterView.OnItemClickListener, View.OnClickListener {
	View loadMoreView;
	/**
	 * Becomes false once a page comes back empty or the rows reach the reported total. After that,
	 * loadNext asks for nothing more.
	 */
	boolean hasMore;
	/**
	 * True from loadNext until onLoaded or release, so a second footer click cannot start a
	 * parallel request.
	 */
	boolean loading;

	private ListView listView;
	private ListCallback callback;
	private ListPagingState pagingState;
	private ListAdapter adapter;
	private View blankView;
	/**
	 * The count of pages successfully appended, passed to loadPage as the next page's index. A
	 * failed reply does not advance it.
	 */
	private int page;
	/**
	 * The status of the last reply, passed to bindBlankView so the empty view can tell a failure
	 * from a true empty list.
	 */
	private int status;
	/** Listeners made up to the last load belong to pages asked before it: their replies are dropped. */
	private int loadedAfter;
	private HeaderCallback headerCallback;
	private View headerView;

	public class ListAdapter extends ArrayAdapter<Object> {
		public ListAdapter(Context context, int resource, int textViewResourceId) {
			super(context, resource, textViewResourceId);
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ItemHolder holder;
			// A new row gets its holder stored in the view's tag. A recycled row gets its holder
			// back from the tag and is reset before being bound to other data.
			if (view == null) {
				view = callback.createItemView(LayoutInflater.from(getContext()));
				holder = callback.createItemHolder(view);
				holder.itemView = view;
				view.setTag(holder);
			} else {
				holder = (ItemHolder) view.getTag();
				callback.resetItem(holder);
			}
			holder.setPosition(position);
			callback.bindItem(holder, getItem(position));
			return view;
		}
	}

	/**
	 * Shows the list in listView; attaching the same list again keeps its rows.
	 */
	public void attach(Context context, ListView listView, ListCallback callback, ListPagingState pagingState) {
		this.callback = callback;
		this.pagingState = pagingState;
		// The callbacks are always replaced, but the views are built only for a new ListView.
		// Re-attaching to the same view keeps its rows and footers.
		if (this.listView == listView) {
			return;
		}
		this.listView = listView;
		LayoutInflater inflater = LayoutInflater.from(context);
		loadMoreView = callback.createFooterView(inflater);
		if (loadMoreView != null) {
			loadMoreView.setOnClickListener(this);
		}
		blankView = callback.createBlankView(inflater);
		if (blankView != null) {
			callback.initBlankView(blankView);
		}
		if (headerCallback != null) {
			headerView = headerCallback.createHeaderView(inflater);
			// Added as non-selectable. Because it is a header, onItemClick must subtract the
			// header count to get a row index.
			listView.addHeaderView(headerView, null, false);
		}
		adapter = new NonEmptyAdapter(this, context, 0, 0);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(new ListScrollListener(this));
		// A fresh attach starts with no pages loaded and assumes more are available until a reply
		// proves otherwise.
		page = 0;
		hasMore = true;
	}

	/**
	 * Starts again from the first page.
	 */
	public void load() {
		if (adapter == null) {
			return;
		}
		reset();
		// Cleared so that a request still in flight does not block the new first page. That
		// request's reply is then dropped through loadedAfter.
		loading = false;
		// Replies to listeners whose order is at or below this mark came from earlier requests, so
		// onLoaded ignores them.
		loadedAfter = NdCallbackListener.made();
		loadNext();
	}

	public void reload() {
		load();
	}

	public void reset() {
		if (adapter != null) {
			adapter.clear();
		}
		page = 0;
		hasMore = true;
		status = 0;
	}

	/**
	 * Stops waiting for the page being loaded.
	 */
	public void release() {
		loading = false;
		loadedAfter = NdCallbackListener.made();
		updateViews();
	}

	/**
	 * Set before attach: the list then shows the callback's header above its rows.
	 */
	public void setCallback(HeaderCallback headerCallback) {
		this.headerCallback = headerCallback;
	}

	/**
	 * Hands a page's result to the header.
	 */
	public void setPage(int status, Object data) {
		if (headerCallback != null) {
			headerCallback.bindHeader(headerView, status, data);
		}
	}

	public boolean isEmpty() {
		return adapter == null || adapter.getCount() == 0;
	}

	boolean canLoadMore() {
		return !loading;
	}

	private void loadNext() {
		// This guard makes repeated footer clicks safe: nothing is sent while a page is pending or
		// after the last page.
		if (loading || !hasMore) {
			return;
		}
		loading = true;
		updateViews();
		callback.loadPage(page);
	}

	/**
	 * A page of data arrived for the listener the page passed to its request. A failed page
	 * can be asked again from the footer.
	 */
	public void onLoaded(NdCallbackListener listener, int status, NdPageList pageList) {
		// A cancelled listener, or one made before the last load or release, is ignored. A null
		// listener skips that check. Replies before attach are also dropped.
		if (listener != null && (listener.isCancelled() || listener.order <= loadedAfter) || adapter == null) {
			return;
		}
		loading = false;
		this.status = status;
		// On failure, page and hasMore stay as they were. The footer can therefore retry the same
		// page, and loading is already false.
		if (status == 0 && pageList != null) {
			if (pageList.getList() != null) {
				for (Object item : pageList.getList()) {
					adapter.add(item);
				}
			}
			page++;
			int size = pageList.getList() == null ? 0 : pageList.getList().size();
			// For example, with a total of 25 and pages of 10, the third reply brings the count to
			// 25, and 25 < 25 is false, so loading stops. An empty page stops loading even if the
			// total claims more.
			hasMore = size > 0 && adapter.getCount() < pageList.getTotalCount();
		}
		updateViews();
	}

	private void updateViews() {
		if (listView == null) {
			return;
		}
		int count = adapter.getCount();
		// The footer stays while a page is loading or more can be loaded. bindFooterView can then
		// show a spinner or a "load more" prompt.
		showFooter(loadMoreView, loading || hasMore);
		if (loadMoreView != null) {
			callback.bindFooterView(loadMoreView, count, pagingState.getPageSize(), loading);
		}
		// The blank view appears only after loading has settled with no rows, not while the first
		// page is still pending.
		boolean blank = !loading && count == 0;
		showFooter(blankView, blank);
		if (blank) {
			callback.bindBlankView(blankView, status);
		}
	}

	private void showFooter(View view, boolean show) {
		if (view == null) {
			return;
		}
		// Removing first means showing the same footer twice never adds it twice. Removing a view
		// that is not attached does nothing.
		listView.removeFooterView(view);
		if (show) {
			listView.addFooterView(view, null, false);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Header rows take the first positions, so they are subtracted. Footer positions fall
		// beyond the adapter count and are ignored.
		position -= listView.getHeaderViewsCount();
		if (position >= 0 && position < adapter.getCount()) {
			callback.onItemClick(adapter.getItem(position), (ItemHolder) view.getTag());
		}
	}

	@Override
	public void onClick(View view) {
		loadNext();
	}
}
