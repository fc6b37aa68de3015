/*
 * Handles the bound-list result for AccountSettingsPage and always ends the loading state. On
 * success it stores the list and chains the settings request. On failure it resets both lists and
 * hides extraRow.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;
import java.util.Vector;

final class BoundListCallback extends NdCallbackListener {

    final AccountSettingsPage page;

    BoundListCallback(AccountSettingsPage page) {
        super();
        this.page = page;
    }

    public void onBoundList(int ret, List list) {
        page.updateLoading(false);
        if (ret == 0) {
            // A null result becomes an empty Vector, so listB is never null after a success.
            page.listB = (list == null ? new Vector() : list);
            // The settings request starts only after the bound list has arrived.
            page.requestSettings();
        } else {
            // On failure, both lists are emptied and extraRow is hidden. Bind clicks then do nothing.
            page.listB = new Vector();
            page.listA = new Vector();
            page.extraRow.setVisibility(View.GONE);
            ToastHelper.showError(this, page.getContext(), ret);
        }
    }

    @Override
    public void onResult(int arg1, Object arg2) {
        onBoundList(arg1, (List) arg2);
    }

}
