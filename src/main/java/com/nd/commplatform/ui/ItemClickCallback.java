/*
 * Notified after a pause item click, with the view and navigated flag.
 */
package com.nd.commplatform.ui;

import android.view.View;

public interface ItemClickCallback {

    void onItemClicked(View v, boolean navigated);
}
