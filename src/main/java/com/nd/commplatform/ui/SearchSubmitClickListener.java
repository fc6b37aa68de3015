/*
 * Submit handler for the change-password screen: it reads the old and new passwords, shows a toast
 * and stops when either is empty or only whitespace, and otherwise asks PlatformCore to change the
 * password, with a SearchResultListener reporting failures.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class SearchSubmitClickListener implements View.OnClickListener {
    final PasswordModifyContent owner;

    SearchSubmitClickListener(PasswordModifyContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        String originalPassword = owner.oldPasswordEdit.getText().toString();
        String newPassword = owner.newPasswordEdit.getText().toString();
        // Comparing trimmed text with the trimmed empty string rejects input such as "   "; the
        // old password is checked first, so when both are blank only its message shows.
        if (originalPassword == null || originalPassword.trim().equals("".trim())) {
            ToastHelper.showToast(owner.getContext(), StringRes.emptyOldPasswordMessage);
        } else if (newPassword == null || newPassword.trim().equals("".trim())) {
            ToastHelper.showToast(owner.getContext(), StringRes.emptyNewPasswordMessage);
        } else {
            SearchResultListener searchResultListener = new SearchResultListener(this);
            // The listener is registered with the screen before the request is sent.
            owner.addGlobalCallback(searchResultListener);
            PlatformCore.getInstance().changePassword(originalPassword, newPassword,
                    owner.getContext(), searchResultListener);
        }
    }
}
