/*
 * Implemented by a list page and called by ListController. createItemView and createItemHolder run
 * once per new row, resetItem runs before a reused row is bound again, and bindItem runs for every
 * row shown. loadPage is called with the number of pages already loaded, so the first call gets 0.
 * The defaults make the reset, click, blank and footer hooks optional.
 */
package com.nd.commplatform.ui;

import android.view.LayoutInflater;
import android.view.View;

/**
 * What a list page gives its ListController: the row, footer and blank views, and the pages of
 * data (loadPage answers through ListController.onLoaded).
 */
public interface ListCallback {
	View createItemView(LayoutInflater inflater);

	ItemHolder createItemHolder(View itemView);

	void bindItem(ItemHolder holder, Object data);

	void loadPage(int page);

	View createFooterView(LayoutInflater inflater);

	View createBlankView(LayoutInflater inflater);

	default void resetItem(ItemHolder holder) {
	}

	default void onItemClick(Object data, ItemHolder holder) {
	}

	default void initBlankView(View blankView) {
	}

	default void bindBlankView(View blankView, int state) {
	}

	default void bindFooterView(View footerView, int count, int pageSize, boolean loading) {
	}
}
