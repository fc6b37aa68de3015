/*
 * Handles taps on AccountSettingsPage rows by identity comparison with each field. It updates
 * auto-login from the remember checkbox, opens one of two pages depending on auto-login, opens the
 * bind page with both lists, or starts a phone-code action chosen by login state.
 */
package com.nd.commplatform.ui;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    final AccountSettingsPage page;

    ToggleClickListener(AccountSettingsPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        int pageId = -1;
        if (view == page.rememberPasswordCheck) {
            PlatformCore.getInstance().setAutoLogin(
                    page.rememberPasswordCheck.isChecked(), page.getContext());
        } else if (view == page.autoLoginRow) {
            if (PlatformCore.getInstance().isAutoLoginEnabled()) {
                PageRouter.showPage(1109, null);
            } else {
                PageRouter.showPage(1117, null);
            }
        } else if (view == page.bindRow) {
            // The bind page opens only after both lists are loaded and listA is non-empty; the
            // failure callbacks' empty Vectors stop it here.
            if (page.listB == null || page.listA == null || page.listA.size() == 0) {
                return;
            }

            // ActionData 4003 carries listA under "list" and listB under "binded" to page 1115.
            ActionData listAData = new ActionData(4003);
            listAData.put("list", page.listA);
            listAData.put("binded", page.listB);
            pageId = 1115;
            PageRouter.showPage(pageId, listAData);
        } else if (view == page.forgotPasswordRow) {
            if (LoginFlow.isLoggedIn()) {
                ForgotPasswordContent.requestPhoneCode();
            } else {
                PhoneVerifyContent.dismissPhoneCode();
            }
        }
    }

}
