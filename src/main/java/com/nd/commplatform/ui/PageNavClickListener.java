/*
 * Page-jump click handler for ListController. When no load is running and a page is selected, it
 * selects that page in pageList and calls access$200 with true.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class PageNavClickListener implements View.OnClickListener {

    final ListController controller;

    PageNavClickListener(ListController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // Clicks during a load are ignored, so a page change cannot start while one is loading.
        if (!controller.loading) {
            int pageNumber = controller.pageSelector.getSelectedPosition();
            // A negative position means nothing is selected.
            if (pageNumber >= 0) {
                controller.pageList.select(pageNumber);
                ListController.access$200(controller, true);
            }
        }
    }

}
