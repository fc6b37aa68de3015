/*
 * Fills UinDetailContent once user info arrives. Loading is hidden and a nonzero code shows an
 * error, yet any non-null info is still shown: uin, nickname, a sex label, and status and level
 * texts built by DateTimeUtil.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoCallback4 extends NdCallbackListener {
    final com.nd.commplatform.ui.UinDetailContent owner;

    UserInfoCallback4(
            final com.nd.commplatform.ui.UinDetailContent uinDetailContent) {
        super();
        owner = uinDetailContent;
    }

    public void onUserInfo(final int n, final NdUserInfo ndUserInfo) {
        owner.updateLoading(false);
        if (n != 0) {
            ToastHelper.showError(this, owner.getContext(), n);
        }
        if (ndUserInfo != null) {
            owner.uinText.setText(ndUserInfo.getUin());
            owner.nameText.setText(ndUserInfo.getNickName());
            // Only Male and Female set a label; any other sex leaves the field's earlier text in
            // place.
            if (ndUserInfo.getSex() == NdSex.Male) {
                owner.levelText.setText(owner.getContext().getResources()
                        .getString(ResIds.StringRes.sexMale));
            } else if (ndUserInfo.getSex() == NdSex.Female) {
                owner.levelText.setText(owner.getContext().getString(
                        ResIds.StringRes.sexFemale));
            }
            // The sex label goes to levelText, while actionText receives the formatted level.
            owner.statusText.setText(DateTimeUtil
                    .formatStatus(ndUserInfo));
            owner.actionText.setText(DateTimeUtil.formatLevel(owner
                    .getContext(), ndUserInfo));
        }
    }

    @Override
    public void onResult(final int i, final Object o) {
        onUserInfo(i, (NdUserInfo) o);
    }
}
