/*
 * Adapts a user message (data cast to NdUserMsgInfo) to ListItemBase. Title and setTitle go
 * through the sender's nickname, and description and summary both return the sender's remark. The
 * display text is the message content's text, and the item is active while the message is unread.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdUserMsgInfo;

final class UserMsgItem extends ListItemBase {
	final UserMessageList owner;

	UserMsgItem(UserMessageList usermessagelist) {
		super();
		owner = usermessagelist;
	}

	@Override
	public String getDescription() {
		return ((NdUserMsgInfo)data).getUserInfo()
				.getRemark();
	}

	@Override
	public CharSequence getDisplayText() {
		return getSubTitle();
	}

	@Override
	public String getIconUrl() {
		return ((NdUserMsgInfo)data).getIconUrl();
	}

	public String getSubTitle() {
		return ((NdUserMsgInfo)data).getContent()
				.getText();
	}

	@Override
	public String getSummary() {
		return ((NdUserMsgInfo)data).getUserInfo()
				.getRemark();
	}

	@Override
	public String getTitle() {
		return ((NdUserMsgInfo)data).getUserInfo()
				.getNickName();
	}

	@Override
	public boolean isActive() {
		return !((NdUserMsgInfo)data).isRead();
	}

	@Override
	public void setTitle(String s) {
		((NdUserMsgInfo)data).getUserInfo()
				.setNickName(s);
	}
}
