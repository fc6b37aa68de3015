/*
 * Handles the platform list for ThirdAccountBindFrame. On success it stores the list, using an
 * empty Vector for null, rebuilds the selected ids and redraws the views. On failure it empties
 * platforms and shows an error toast.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;
import java.util.Vector;

final class SecondListCallback extends NdCallbackListener {
    final ThirdAccountBindFrame page;

    SecondListCallback(ThirdAccountBindFrame owner) {
        page = owner;
    }

    @Override
    public void onResult(int errorCode, Object data) {
        onSecondListResult(errorCode, (List) data);
    }

    public void onSecondListResult(int errorCode, List list) {
        page.updateLoading(false);

        if (errorCode == 0) {
            if (list == null) {
                page.platforms = new Vector<>();
            } else {
                page.platforms = list;
            }

            page.collectSelectedIds();
            page.refreshViews();
        } else {
            // Only platforms is reset here; unlike the bound-list failure path, bindInfos and the
            // bound count are kept.
            page.platforms = new Vector<>();
            ToastHelper.showError(this, page.getContext(), errorCode);
        }
    }
}
