/*
 * Handles the bound-account list for ThirdAccountBindFrame. On success it stores the list,
 * recomputes the bound ids and count, then calls loadAccountTypes. On failure it resets bindInfos,
 * platforms and the bound count before showing an error toast.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;
import java.util.Vector;

final class ItemListCallback extends NdCallbackListener {
    final ThirdAccountBindFrame page;

    ItemListCallback(ThirdAccountBindFrame owner) {
        page = owner;
    }

    @Override
    public void onResult(int errorCode, Object data) {
        onItemListResult(errorCode, (List) data);
    }

    public void onItemListResult(int errorCode, List list) {
        page.updateLoading(false);

        if (errorCode == 0) {
            if (list == null) {
                // A null list becomes an empty Vector, so the calls below receive a list instead
                // of null.
                page.bindInfos = new Vector<>();
            } else {
                page.bindInfos = list;
            }

            page.collectBoundIds();
            page.lastBoundCount = page.countBound();
            // Account types are loaded only after a successful list, so a failure ends the
            // sequence at this point.
            page.loadAccountTypes();
        } else {
            page.bindInfos = new Vector<>();
            page.platforms = new Vector<>();
            page.lastBoundCount = 0;
            ToastHelper.showError(this, page.getContext(), errorCode);
        }
    }
}
