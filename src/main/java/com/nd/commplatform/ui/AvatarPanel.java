/*
 * Redeclares MessageItemHolder's avatar hooks as abstract, so every concrete row must load and
 * reset its own avatar.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.widget.NdMessageListItem;

/**
 * A message row whose avatar comes from its own source.
 */
abstract class AvatarPanel extends MessageItemHolder {
	AvatarPanel(NdMessageListItem view, ListItemBase item) {
		super(view, item);
	}

	@Override
	protected abstract void loadAvatar(String url, String localPath);

	@Override
	protected abstract void resetAvatar();
}
