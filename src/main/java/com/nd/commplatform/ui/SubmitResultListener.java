/*
 * Completes a feedback submission on a UserInfoFragment. Whatever the result, the fragment is
 * re-enabled, loading is hidden and the submit button is enabled. On code 0 it validates the type
 * with the silent flag, appends the message with the feedback type and file path, and clears the
 * input. Other codes show an error toast and keep the typed text.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

	final class SubmitResultListener extends NdCallbackListener
	{
	    final UserInfoFragment owner;
        final boolean silent;
        final String filePath;

        SubmitResultListener(UserInfoFragment owner, boolean silent,
                String filePath) {
            this.owner = owner;
            this.silent = silent;
            this.filePath = filePath;
        }
        
        @Override
        public void onResult(int errorCode, Object info) {
            onResult(errorCode, (String) info);
        }
        
        public void onResult(int errorCode, String info)
        {
            owner.enabled = true;
            owner.updateLoading(false);
            owner.submit.setEnabled(true);
            if (errorCode == 0)
            {
                owner.validateType(silent);
                owner.appendMessage(owner.feedbackType, filePath);
                owner.editText.setText(null);
            }
            else
            {
                ToastHelper.showError(this, owner.getContext(), errorCode);
            }
        }
    }
