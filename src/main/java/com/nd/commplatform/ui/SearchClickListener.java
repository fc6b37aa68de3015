/*
 * Starts a new stranger search from the frame's input box when the search button is clicked.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final StrangerSearchFrame owner;

    SearchClickListener(StrangerSearchFrame strangerSearchFrame) {
        this.owner = strangerSearchFrame;
    }

    @Override
    public void onClick(View v) {
        String str = this.owner.searchInput.getText().toString();
        // Blank input only shows a toast and keeps the current keyword.
        if (str == null || "".equals(str.trim())) {
            ToastHelper.showToast(this.owner.getContext(), StringRes.search_keyword_empty);
            return;
        }
        str = str.trim();
        // A reload happens only when the trimmed text differs from the current keyword; for
        // example, 'ann ' after 'ann' does nothing. The keyword is assigned after reload is
        // called.
        if (!("".equals(str) || this.owner.keyword.equals(str))) {
            this.owner.loadHelper.reload();
            this.owner.keyword = str;
        }
    }
}
