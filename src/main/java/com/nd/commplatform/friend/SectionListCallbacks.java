/*
 * Supplies rows and header behaviour to the panel's SearchableListAdapter. It inflates item views
 * and wraps them in presenters, binds friends and the pinned header, forwards item clicks to the
 * panel's listener, and swaps the empty message and switcher visibility when the state flag
 * changes. createTag builds the ViewHolder that bindHeader later reads.
 */
package com.nd.commplatform.friend;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.ui.FriendSection;
import com.nd.commplatform.ui.FriendSectionPresenter;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.ItemBinder;
import com.nd.commplatform.ui.LayoutRes;
import com.nd.commplatform.ui.StringRes;
import com.nd.commplatform.widget.NdFriendSectionListItem;

final class SectionListCallbacks implements ItemBinder {
	final NdFriendSectionPanel panel;

	SectionListCallbacks(NdFriendSectionPanel panel) {
		this.panel = panel;
	}

	@Override
	public View createView(LayoutInflater layoutinflater) {
		NdFriendSectionListItem view = (NdFriendSectionListItem) layoutinflater.inflate(LayoutRes.friendSectionListItem, null);
		return view;
	}

	@Override
	public FriendSectionPresenter createViewHolder(View view) {
		return new FriendSectionPresenter((NdFriendSectionListItem) view,
				new SectionItem(this));
	}

	@Override
	public void onItemClick(FriendSectionPresenter listitem) {
		if (this.panel.itemListener != null) {
			int position = listitem.getPosition();
			// The friend is looked up through the presenter's current position, so the click
			// reports what the adapter holds now. A null item is ignored.
			FriendSection item = (FriendSection) this.panel.adapter
					.getItem(position);
			if (item != null)
				this.panel.itemListener.onItemClick(item);
		}
	}

	public void bindItem(Object holder, FriendSection data, String title, boolean showTitle){
		((FriendSectionPresenter)holder).bind(data, showTitle, title);
	}

	@Override
	public void bindItem(Object holder, Object data, String title, boolean showTitle){
		// data must be a FriendSection, or the cast throws.
		bindItem(holder, (FriendSection) data, title, showTitle);
	}

	@Override
	public void bindHeader(Object holder, String title, int alpha){
		ViewHolder viewholder = (ViewHolder)holder;
		viewholder.label.setText(title);
		// mutate keeps the fade from changing the drawable for other views that share it.
		viewholder.background.mutate().setAlpha(alpha);
		if(alpha == 255)
		{
			// At full opacity, the original ColorStateList is restored so that state colours work
			// again. Otherwise its default colour is reused with the header's alpha. Example:
			// opaque black at alpha 128 becomes argb(128, 0, 0, 0).
			viewholder.label.setTextColor(viewholder.textColors);
		} else
		{
			int color = viewholder.textColors.getDefaultColor();
			viewholder.label.setTextColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
		}
	}

	@Override
	public void onStateChanged(boolean flag){
		// When flag is true, the empty view shows the search-empty message and the switcher
		// becomes INVISIBLE, which keeps its space. When flag is false, the list-empty message and
		// the switcher come back.
		if(flag)
		{
			if(panel.headerList.getEmptyView() != null)
				panel.blankView.showMessage(StringRes.friendSearchEmpty);
			panel.switcher.setVisibility(View.INVISIBLE);
		} else
		{

			if(panel.headerList.getEmptyView() != null)
				panel.blankView.showMessage(StringRes.friendListEmpty);
			panel.switcher.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public Object createTag(View view){
		ViewHolder viewholder = new ViewHolder();
		viewholder.label = (TextView)view.findViewById(IdRes.sectionHeaderText);
		// The colours are captured before any fading, so bindHeader can restore them later.
		viewholder.textColors = viewholder.label.getTextColors();
		viewholder.background = view.getBackground();
		return viewholder;
	}
}
