/*
 * Runs when the adapter finishes indexing friend data. It pushes the section titles to the
 * switcher, refreshes the list, sets the empty-list message and then tells the panel's load
 * listener that loading is finished.
 */
package com.nd.commplatform.friend;

import com.nd.commplatform.ui.IndexCallback;
import com.nd.commplatform.ui.StringRes;

final class DataLoadListener implements IndexCallback {

	final NdFriendSectionPanel panel;

	DataLoadListener(NdFriendSectionPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onIndexed() {
		this.panel.switcher.setSections((String[]) this.panel.adapter.getSections());
		if (!this.panel.adapter.refreshFilter())
			this.panel.adapter.notifyDataSetChanged();
		if (this.panel.headerList.getEmptyView() != null)
			this.panel.blankView.showMessage(StringRes.friendListEmpty);
		if (this.panel.loadListener != null)
			this.panel.loadListener.onLoadFinish();
	}

}
