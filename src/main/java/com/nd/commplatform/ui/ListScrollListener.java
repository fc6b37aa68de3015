/*
 * Scroll listener that triggers "load more" once the list is scrolled to its last item. It does
 * this by clicking the controller's loadMoreView, and only when more data exists and canLoadMore
 * allows it.
 */
package com.nd.commplatform.ui;

import android.widget.AbsListView;

final class ListScrollListener implements AbsListView.OnScrollListener {

    final ListController controller;

    ListScrollListener(ListController controller) {
        this.controller = controller;
    }

    @Override
    public void onScroll(AbsListView view, int currentItem, int curPageItemCount, int totalItemsCount) {
        // Example: first visible index 10 plus 8 visible items gives 18, which meets a total of
        // 18, so loading fires.
        int i = currentItem + curPageItemCount;
        // A zero total is excluded so an empty list never triggers loading.
        if (totalItemsCount != 0 && i >= totalItemsCount && controller.loadMoreView != null
                && controller.hasMore && controller.canLoadMore()) {
            controller.loadMoreView.performClick();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

}
