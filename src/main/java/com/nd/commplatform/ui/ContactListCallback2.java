/*
 * Handles the contact-list result for AccountSettingsPage. It always ends the loading state and
 * removes pending callbacks tagged 2. On success it stores the list and shows it. On failure it
 * uses an empty Vector, which makes ToggleClickListener's bind-row check return early, and shows
 * an error toast.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;
import java.util.Vector;

final class ContactListCallback2 extends NdCallbackListener {

    final AccountSettingsPage page;

    ContactListCallback2(AccountSettingsPage page) {
        this.page = page;
    }

    public void onContactList(int ret, List list) {
        page.updateLoading(false);
        page.removeCallbacks(2);
        if (ret == 0) {
            page.listA = list;
            page.updateList(page.listA);
        } else {
            page.listA = new Vector();
            ToastHelper.showError(this, page.getContext(), ret);
        }
    }

    @Override
    public void onResult(int arg1, Object arg2) {
        onContactList(arg1, (List) arg2);
    }

}
