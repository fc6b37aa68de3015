/*
 * Completes the batch invite started by BatchSubmitClickListener: it removes the callback under
 * key 0, then on code 0 shows a sent toast, marks each friend in the invite list enabled and
 * closes the page, while any other code shows an error.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

import java.util.Iterator;

final class BatchSubmitCallback extends NdCallbackListener {
    final com.nd.commplatform.ui.BatchSubmitClickListener clickListener;

    final View view;

    BatchSubmitCallback(
            final com.nd.commplatform.ui.BatchSubmitClickListener batchSubmitClickListener,
            final View submitView) {
        super();
        clickListener = batchSubmitClickListener;
        view = submitView;
    }

    @Override
    public void onResult(final int n, final Object o) {
        clickListener.owner.removeCallbacks(0);
        if (n == 0) {
            ToastHelper.showToast(clickListener.owner.getContext(),
                    ResIds.StringRes.inviteSent);
            final Iterator<SelectableFriend> iterator = clickListener.owner
                    .inviteList.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                iterator.next().setEnabled(true);
            } while (true);
            PageRouter.closeView((ActionData) null);
        } else {
            ToastHelper.showError(this, clickListener.owner.getContext(), n);
        }
        // Runs on both branches, so after a failed send the button the click listener disabled is
        // usable again and the loading indicator is hidden.
        view.setEnabled(true);
        clickListener.owner.updateLoading(false);
    }
}
