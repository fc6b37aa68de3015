/*
 * Configures a framed page for entering a security question and its answer. initContent turns on
 * the header and back button, sets a title and shows a submit button handled by a
 * SecurityQuestionClickListener built on this page. The security_question layout supplies both
 * text fields, which are taken when the content view is created.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class SecurityQuestionContent extends NdFrameInnerContent {

	/**
	 * Stays null until onContentViewCreated has run.
	 */
	protected EditText questionEdit;
	protected EditText answerEdit;
	
	public SecurityQuestionContent(Context context) {
		super(context);
	}
	
	@Override
	protected void initContent() {
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(StringRes.security_question_title);
		rightButtonVisible = true;
		rightButtonText = getContext().getString(StringRes.submit);
		rightButtonListener = new SecurityQuestionClickListener(this);
		bottomBarVisible = false;
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.security_question, null);
	}

	@Override
	protected void onContentViewCreated(View view) {
		questionEdit = (EditText) view.findViewById(IdRes.question);
		answerEdit = (EditText) view.findViewById(IdRes.answer);
	}

	/**
	 * Showing or hiding the page does no work.
	 */
	@Override
	protected void onContentChanged(boolean show, int countToBackLevel) {

	}
}
