/*
 * Click handler that calls ServiceAgreementPage.submit, making the button send the request again.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    final ServiceAgreementPage page;

    RetryClickListener(ServiceAgreementPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.submit();
    }

}
