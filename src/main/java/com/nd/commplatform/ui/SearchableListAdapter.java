/*
 * A list adapter over a SearchIndex that adds alphabetical sections, a pinned section header and
 * text filtering. Row building and binding are delegated to an ItemBinder. setItems replaces any
 * running index task with a new SearchLoadingState. setFilterText runs the SearchResultFilter only
 * when the trimmed text changes. Section lookups all go through sectionIndex, and a null
 * sectionIndex reads as an empty list.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import com.nd.commplatform.friend.FriendHeaderListView;
import com.nd.commplatform.friend.HeaderAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchableListAdapter extends BaseAdapter implements
		View.OnClickListener, AbsListView.OnScrollListener, Filterable,
		SectionIndexer, HeaderAdapter {

	/**
	 * Starts as "" rather than null, so the equals check in setFilterText and hasFilterText need
	 * no null test.
	 */
	private String filterText = "";

	ItemBinder binder;

	private SearchResultFilter filter;

	private SearchLoadingState indexTask;

	Context context;

	SearchIndex sectionIndex;

	public static boolean isNotEmpty(CharSequence str) {
		if ((str == null) || ("".equals(str)))
			return false;
		else
			return true;
	}

	public SearchableListAdapter(Context context) {
		this.context = context;
	}

	// 0: header hidden, 1: header visible, 2: header pushed up by the next section
	@Override
	public int getHeaderState(int position) {
		int count = getCount();
		if ((count == 0) || (hasFilterText()))
			return 0;
		int section = getSectionForPosition(position);
		int nextSectionPosition = getPositionForSection(section + 1);
		if ((nextSectionPosition != -1) && (position == nextSectionPosition - 1)) {
			return 2;
		}
		return 1;
	}

	@Override
	public void configureHeader(View header, int position, int state) {

		Object viewHolder = header.getTag();
		// The header's tag is created once through the binder and then reused.
		if ((viewHolder == null) && (binder != null)) {
			viewHolder = binder.createTag(header);
			if (viewHolder != null)
				header.setTag(viewHolder);
		}

		int section = getSectionForPosition(position);
		String sectionStr = getSections()[section].toString();
		if (viewHolder != null) {
			binder.bindHeader(viewHolder, sectionStr, state);
		}
	}

	public void setViewCallback(ItemBinder fcb) {
		this.binder = fcb;
	}

	public void setFilterText(String filterText) {
		String tempFilterText = "";
		if (filterText == null)
			tempFilterText = "";
		else
			tempFilterText = filterText.trim();
		// null and whitespace-only input both count as "". Refiltering happens only on a real
		// change.
		if (!this.filterText.equals(tempFilterText)) {
			this.filterText = tempFilterText;
			getFilter().filter(this.filterText);
		}
	}

	public void setItems(Object[] dataArray, TextExtractor cb, IndexCallback cb2) {
		// Cancels the previous indexing thread before starting another, so at most one task is
		// held at a time.
		cancelIndexing();
		indexTask = new SearchLoadingState(this, cb2);
		indexTask.start(dataArray, cb);
	}

	public boolean refreshFilter() {
		boolean ret = false;
		if (hasFilterText()) {
			getFilter().filter(filterText);
			ret = true;
		}
		return ret;
	}

	String getInitialForPosition(int position) {
		return sectionIndex.getInitialAt(position);
	}

	public boolean hasFilterText() {
		return isNotEmpty(filterText);
	}

	public void cancelIndexing() {
		if (indexTask != null) {
			indexTask.cancel();
			indexTask = null;
		}
	}

	@Override
	public int getCount() {
		return sectionIndex == null ? 0 : sectionIndex.getSize();
	}

	@Override
	public Filter getFilter() {
		if (filter == null)
			filter = new SearchResultFilter(this);
		return filter;
	}

	@Override
	public Object getItem(int position) {
		return sectionIndex == null ? null : sectionIndex.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getPositionForSection(int section) {
		int position = -1;
		if (sectionIndex != null) {
			InputCursorState[] sections = sectionIndex.getSections();
			if (sections != null) {
				// A section past the end returns -1, which getHeaderState uses to detect the last
				// section.
				if (sections.length <= section) {
					position = -1;
				} else {
					position = sections[section].start;
				}
			}
		}
		return position;
	}

	@Override
	public int getSectionForPosition(int position) {
		int sectionIndex = -1;
		if (this.sectionIndex != null) {
			InputCursorState[] sections = this.sectionIndex.getSections();
			if (sections != null) {
				for (int j = 0; j < sections.length; j++) {
					InputCursorState section = sections[j];
					// end is a run length, so the section covers start to start+end, exclusive.
					// For example, position 4 falls in (#,3,3) because 3 ≤ 4 < 6. Positions
					// outside every range return -1.
					if ((position >= section.start)
							&& (position < section.start + section.end)) {
						sectionIndex = j;
					}
				}
			}
		}
		return sectionIndex;
	}

	@Override
	public Object[] getSections() {
		Object[] sectionsArr = null;
		if (sectionIndex != null) {
			InputCursorState[] sections = sectionIndex.getSections();
			if (sections != null) {
				List<Object> sectionList = new ArrayList<Object>();
				for (int i = 0; i < sections.length; i++) {
					sectionList.add(String.valueOf(sections[i].key));
				}
				sectionsArr = new String[sectionList.size()];
				sectionList.toArray(sectionsArr);
			}
		}
		return sectionsArr;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Builds a row only when none is recycled. Its tag is expected to be a
		// FriendSectionPresenter, which the cast below relies on.
		if ((convertView == null) && (binder != null)) {
			convertView = binder.createView(LayoutInflater.from(context));
			convertView.setTag(binder.createViewHolder(convertView));
		}

		if (convertView != null) {
			FriendSectionPresenter userSection = (FriendSectionPresenter) convertView.getTag();
			userSection.setPosition(position);
			Object dataItem = getItem(position);

			boolean isStringHead;
			// A row is marked as a section head only when unfiltered and when it is the first
			// position of its section.
			if (hasFilterText())
				isStringHead = false;
			else {
				isStringHead = (getPositionForSection(getSectionForPosition(position)) == position);
			}
			if ((binder != null) && (dataItem != null)) {
				binder.bindItem(userSection, dataItem,
						getInitialForPosition(position), isStringHead);
				convertView.setOnClickListener(this);
			} else {
				// Clears the listener on rows with no data or no binder, so a recycled view does
				// not keep a click handler from an earlier row.
				convertView.setOnClickListener(null);
			}
		}

		return convertView;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (tag != null) {
			FriendSectionPresenter userSection = (FriendSectionPresenter) tag;
			this.binder.onItemClick(userSection);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Assumes the adapter is attached to a FriendHeaderListView and lets it reposition the
		// pinned header for the first visible row.
		FriendHeaderListView listView = (FriendHeaderListView) view;
		listView.updateHeader(firstVisibleItem);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
