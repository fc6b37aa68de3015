/*
 * Sends a third-party invite from ThirdPartyInviteContent: a non-blank message disables the
 * button, shows loading, registers a SubmitCallback2 under key 0 and calls sendThirdPartyInvite
 * with the target user id and the platform id parsed as an int.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class SubmitClickListener2 implements View.OnClickListener {
    final com.nd.commplatform.ui.ThirdPartyInviteContent owner;

    SubmitClickListener2(
            final com.nd.commplatform.ui.ThirdPartyInviteContent thirdPartyInviteContent) {
        owner = thirdPartyInviteContent;
    }

    @Override
    public void onClick(final View view) {
        final String s = owner.inputText.getText().toString();
        // Text made only of spaces counts as empty and only shows a toast, e.g. "   " trims to "".
        if (s != null && !s.trim().equals("".trim())) {
            view.setEnabled(false);
            owner.updateLoading(true);
            owner.callback = new SubmitCallback2(this, view);
            owner.addCallback(0,
                    owner.callback);
            PlatformCore.getInstance().sendThirdPartyInvite(
                    owner.userInfo.getUserId(),
                    Integer.parseInt(owner.platform.getPlatformId()), s,
                    owner.getContext(),
                    owner.callback);
        } else {
            ToastHelper
                    .showToast(owner.getContext(), ResIds.StringRes.inviteTextEmpty);
        }
    }
}
