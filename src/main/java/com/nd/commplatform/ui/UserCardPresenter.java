/*
 * Shows one user's card: bind writes any name already present in the SummaryItem and requests full
 * user info, with UserInfoCallback receiving it. refreshText and loadAvatar read the fetched
 * userInfo, so that field must be set before either is called.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.uap.widget.NdActivityUserView;

public class UserCardPresenter implements View.OnClickListener {

	NdUserInfo userInfo;
	NdActivityUserView view;
	SummaryItem item;
	
	public UserCardPresenter(NdActivityUserView view, SummaryItem item) {
		this.view = view;
		this.item = item;
	}

	private void showName() {
		String name = item.getText();
		if (name != null) {
			view.nameText.setText(name);
		}
	}
	
	private void openProfile() {
		UserProfileHelper.open(item.getId());
	}
	
	final void loadAvatar() {
		PlatformCore transport = PlatformCore.getInstance();
		PortraitCallback callback = new PortraitCallback(this);
		transport.loadImage(item.getId(), userInfo
				.getCheckSum(), 
				DateTimeUtil.getImageSize(view.getContext()), view
				.getContext(), callback);
	}
	
	final void refreshText() {
		// A name from the item takes priority; the nickname fills in only when the item had none.
		if (item.getText() == null) {
			view.nameText.setText(userInfo.getNickName());
		}
		view.signatureText.setText(userInfo.getSignature());
	}
	
	public void bind() {
		showName();
		PlatformCore transport = PlatformCore.getInstance();
		UserInfoCallback callback = new UserInfoCallback(this);
		transport.getUserInfo(item.getId(),
				5,
				view.getContext(), callback);
	}
	
	@Override
	public void onClick(View v) {
		openProfile();
	}
}
