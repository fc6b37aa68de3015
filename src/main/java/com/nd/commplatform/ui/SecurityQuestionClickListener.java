/*
 * Validates the security question and answer, then submits them through setPassword with
 * LoginCallback2 handling the reply.
 */
package com.nd.commplatform.ui;

import android.view.View;

class SecurityQuestionClickListener implements View.OnClickListener {

	final SecurityQuestionContent owner;

	SecurityQuestionClickListener(SecurityQuestionContent securityQuestionContent) {
		this.owner = securityQuestionContent;
	}

	@Override
	public void onClick(View v) {
		String question = this.owner.questionEdit.getText().toString();
		String answer = this.owner.answerEdit.getText().toString();

		// Checks run in this order: question, answer, then answer format. The first failure
		// returns after its toast without sending anything.
		if ((question == null) || (question.length() == 0)) {
			ToastHelper.showToast(this.owner.getContext(), StringRes.questionEmpty);
			return;
		}

		if ((answer == null) || (answer.length() == 0)) {
			ToastHelper.showToast(this.owner.getContext(), StringRes.answerEmpty);
			return;
		}

		// Only the answer is checked by DateTimeUtil.isValidInput; any non-empty question is
		// accepted.
		if (!DateTimeUtil.isValidInput(answer)) {
			ToastHelper.showToast(this.owner.getContext(), StringRes.answerInvalid);
			return;
		}

		LoginCallback2 listener = new LoginCallback2(this);
		this.owner.updateLoading(false);
		// The callback is registered under key 1 before loading is shown and the request starts.
		this.owner.addUniqueCallback(1, listener, true);
		this.owner.updateLoading(true);
		PlatformCore.getInstance().setPassword(question, answer, this.owner.getContext(), listener);
	}
}
