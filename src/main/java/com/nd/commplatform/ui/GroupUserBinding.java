/*
 * Presents a GroupUserRow, the holder's current model, to a user list item. It supplies the icon
 * path, the uin as title, a display name formatted with the list's context, and a description.
 */
package com.nd.commplatform.ui;

final class GroupUserBinding extends BasePresenter {
	final GroupUserAdapter owner;
	GroupUserBinding(GroupUserAdapter adapter) {
		owner = adapter;
	}
	@Override
	public String getValue() {
		return ((GroupUserRow) model).info.getIconPath();
	}
	/**
	 * Writes the icon path to both the user info and the entry, so later reads from either agree.
	 */
	@Override
	public void setValue(String value) {
		((GroupUserRow) model).info.setIconPath(value);
		((GroupUserRow) model).entry.setValue(value);
	}
	public String getDisplayName() {
		return DateTimeUtil.format(owner.host.listView.getContext(), ((GroupUserRow) model).info);
	}
	@Override
	public String getDescription() {
		String description = ((GroupUserRow) model).entry.getDescription();
		// Falls back to the user's signature when the entry carries no description.
		return (description == null) ? ((GroupUserRow) model).info.getSignature() : description;
	}
	@Override
	public String getTitle() {
		return ((GroupUserRow) model).info.getUin();
	}
	@Override
	public CharSequence getDisplayText() {
		return getDisplayName();
	}
}
