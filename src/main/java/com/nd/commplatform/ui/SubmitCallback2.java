/*
 * Completes a single third-party invite begun by SubmitClickListener2, showing a sent toast on
 * code 0 and an error toast for any other code.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

final class SubmitCallback2 extends NdCallbackListener {
    final com.nd.commplatform.ui.SubmitClickListener2 owner;

    final View view;

    SubmitCallback2(
            final com.nd.commplatform.ui.SubmitClickListener2 submitClickListener2,
            final View submitView) {
        super();
        owner = submitClickListener2;
        view = submitView;
    }

    @Override
    public void onResult(final int n, final Object o) {
        // On success the user is marked invited and the page goes back to the platform's friends.
        if (n == 0) {
            ToastHelper.showToast(owner.owner.getContext(),
                    ResIds.StringRes.thirdPartyInviteSent);
            owner.owner.userInfo.setInvited(true);
            InviteFriendsContent.closeInviteFriends(owner.owner.platform);
        } else {
            ToastHelper.showError(this, owner.owner.getContext(), n);
        }
        // Both outcomes re-enable the button that SubmitClickListener2 disabled and hide the
        // loading indicator, so the user can send again.
        view.setEnabled(true);
        owner.owner.updateLoading(false);
    }
}
