/*
 * Runs when LoginFlow finishes. It ends the page's loading state, sets the count text to the
 * no-records string, and picks the subtitle hint from LoginFlow.isLoggedIn.
 */
package com.nd.commplatform.ui;

final class StateChangedListener implements LoginFlow.OnFinishListener {

    final AccountSettingsPage page;

    StateChangedListener(AccountSettingsPage page) {
        this.page = page;
    }

    @Override
    public void onFinish() {
        page.updateLoading(false);
        page.countText.setText(Res.StringRes.noRecords);
        if (LoginFlow.isLoggedIn()) {
            page.subtitleText.setText(Res.StringRes.loggedInHint);
        } else {
            page.subtitleText.setText(Res.StringRes.loggedOutHint);
        }
    }

}
