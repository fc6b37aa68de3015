/*
 * Completes a share started by SubmitClickListener3 and reaches the bind frame through that
 * listener. On code 0 it switches the photo area to the attached photo if there is one, then calls
 * confirmSubmit. On failure it shows an error toast.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

final class SubmitCallback3 extends NdCallbackListener {
    final SubmitClickListener3 submitListener;
    final View button;

    SubmitCallback3(SubmitClickListener3 listener, View btn) {
        submitListener = listener;
        button = btn;
    }

    @Override
    public void onResult(int errorCode, Object data) {
        submitListener.page.updateLoading(false);

        if (errorCode == 0) {
            if (submitListener.page.photoData != null) {
                submitListener.page.photoFrame.setBackgroundDrawable(null);
                submitListener.page.placeholderText.setVisibility(View.GONE);
                submitListener.page.photoView.setVisibility(View.VISIBLE);
                submitListener.page.hintText.setVisibility(View.VISIBLE);
            }

            submitListener.page.confirmSubmit();
        } else {
            ToastHelper.showError(this, submitListener.page.getContext(), errorCode);
        }

        // This step sits outside both branches, so the button disabled at click time comes back on
        // after either outcome.
        button.setEnabled(true);
    }
}
