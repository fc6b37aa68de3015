package com.nd.commplatform.friend;

/**
 * Notified with the section index of a label clicked in a
 * {@link FriendSectionSwitcher}.
 */

public abstract interface SectionSelectListener {
	/**
	 * Receives the section index from the clicked label's tag, not its slot.
	 */
	public abstract void onSectionSelected(int section);
}
