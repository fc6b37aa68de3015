/*
 * Hooks that SearchableListAdapter uses to build rows and headers. createView and createViewHolder
 * make a row and its FriendSectionPresenter tag, and bindItem fills it. createTag and bindHeader
 * serve the pinned header, and onItemClick handles row taps.
 */
package com.nd.commplatform.ui;

import android.view.LayoutInflater;
import android.view.View;

public interface ItemBinder {
	public void bindItem(Object viewHolder, Object dataItem,
			String initialText, boolean isStringHead);

	public Object createTag(View convertView);

	public View createView(LayoutInflater inflater);

	public FriendSectionPresenter createViewHolder(View view);

	public void onItemClick(FriendSectionPresenter userSection);

	public void bindHeader(Object viewHolder, String sectionStr, int state);

	public void onStateChanged(boolean isLoading);
}
