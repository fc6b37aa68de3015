/*
 * Scrolls the list so the chosen section's first row sits at the top. It does nothing before setup
 * or when the adapter returns a negative position.
 */
package com.nd.commplatform.friend;

final class SectionSwitcherListener implements SectionSelectListener {

	final NdFriendSectionPanel panel;

	SectionSwitcherListener(NdFriendSectionPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onSectionSelected(int section) {
		if ((this.panel.adapter != null) && (this.panel.headerList != null)) {
			int i = this.panel.adapter.getPositionForSection(section);
			if (i >= 0)
				this.panel.headerList.setSelectionFromTop(i, 0);
		}
	}

}
