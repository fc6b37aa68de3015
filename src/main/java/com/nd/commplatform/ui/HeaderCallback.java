/*
 * createHeaderView inflates the header view, and bindHeader later receives that same view along
 * with each page's status and data to show in it.
 */
package com.nd.commplatform.ui;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A list page with a header above its rows: ListController adds the header when it attaches and
 * hands it each page's result through setPage.
 */
public interface HeaderCallback {
	View createHeaderView(LayoutInflater inflater);

	void bindHeader(View headerView, int status, Object data);
}
