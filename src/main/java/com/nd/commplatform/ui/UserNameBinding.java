/*
 * Presents a UserRow, the holder's model, to a user list item. It supplies the icon path, the uin
 * as title, a display name formatted with the list's context, and a description.
 */
package com.nd.commplatform.ui;

final class UserNameBinding extends BasePresenter {
	final UserListAdapter owner;
	UserNameBinding(UserListAdapter adapter) {
		owner = adapter;
	}

	@Override
	public String getValue() {
		return ((UserRow) model).info.getIconPath();
	}

	/**
	 * Stores the icon path on both the user info and the entry, so the two stay consistent.
	 */
	@Override
	public void setValue(String value) {
		((UserRow) model).info.setIconPath(value);
		((UserRow) model).entry.setValue(value);
	}
	
	public String getDisplayName() {
		return DateTimeUtil.format(owner.host.listView.getContext(), ((UserRow) model).info);
	}

	@Override
	public String getDescription() {
		String description = ((UserRow) model).entry.getDescription();
		// Uses the user's signature when the entry has no description of its own.
		return description == null ? ((UserRow) model).info.getSignature() : description;
	}

	@Override
	public String getTitle() {
		return ((UserRow) model).info.getUin();
	}

	@Override
	public CharSequence getDisplayText() {
		return getDisplayName();
	}
}
