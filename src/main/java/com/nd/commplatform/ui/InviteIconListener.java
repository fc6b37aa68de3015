/*
 * Handles an icon load result for an invite-friend row. When a bitmap arrived, it records the
 * local path on the presenter's state and shows the bitmap in the row's avatar view; a null icon
 * or bitmap changes nothing.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class InviteIconListener extends NdCallbackListener {
	final InviteFriendPresenter owner;

	InviteIconListener(InviteFriendPresenter invitefriendpresenter) {
		super();
		owner = invitefriendpresenter;
	}

	public void onIconLoaded(int i, NdIcon ndicon) {
		if (ndicon != null) {
			Bitmap bitmap = ndicon.getBitmap();
			if (bitmap != null) {
				owner.state.setLocalPath(ndicon.getLocalPath());
				owner.item.avatarView.setImageBitmap(bitmap);
			}
		}
	}

	@Override
	public void onResult(int i, Object obj) {
		onIconLoaded(i, (NdIcon) obj);
	}
}
