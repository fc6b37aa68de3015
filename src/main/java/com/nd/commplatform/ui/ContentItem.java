/*
 * Adapts a system message (the data field, cast to SysMessageApp) to ListItemBase by mapping each
 * getter to a SysMessageApp accessor. The display text is the cached summary, the icon URL is the
 * message body, and an item stays active while its message is unread.
 */
package com.nd.commplatform.ui;

final class ContentItem extends ListItemBase {
	final SysMessageList owner;

	ContentItem(SysMessageList sysmessagelist) {
		super();
		owner = sysmessagelist;
	}

	@Override
	public String getDescription() {
		return ((SysMessageApp)data).getTitleCache();
	}

	@Override
	public CharSequence getDisplayText() {
		return getSubTitle();
	}

	@Override
	public String getIconUrl() {
		return ((SysMessageApp)data).getBody();
	}

	public String getSubTitle() {
		return ((SysMessageApp)data).getCachedSummary();
	}

	@Override
	public String getSummary() {
		return ((SysMessageApp)data).getSummary();
	}

	@Override
	public String getTitle() {
		return ((SysMessageApp)data).getInfoTitle();
	}

	@Override
	public boolean isActive() {
		return !((SysMessageApp)data).isRead();
	}

	@Override
	public void setTitle(String s) {
		((SysMessageApp)data).saveTitle(s);
	}
}
