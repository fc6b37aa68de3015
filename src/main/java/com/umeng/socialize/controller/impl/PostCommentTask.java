/*
 * Posts a comment through SocialApi, together with the given SNSPair array, and reports the
 * resulting status to an optional CommentListener. Any status other than 200 is first passed to
 * SocializeController.handleFailure without a platform. The listener's onComplete then receives
 * null, the status and the controller's info.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;

import com.umeng.socialize.bean.SNSPair;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.controller.listener.CommentListener;

class PostCommentTask extends
		SocializeTask<Void, Void, Integer> {

	final SocializeController controller;

	private final CommentListener listener;
	private final SocialApi api;
	private final Context context;
	private final UMComment comment;
	private final SNSPair[] pairs;

	PostCommentTask(SocializeController controller,
			CommentListener listener, SocialApi api,
			Context context, UMComment comment, SNSPair[] pairs) {
		this.controller = controller;
		this.listener = listener;
		this.api = api;
		this.context = context;
		this.comment = comment;
		this.pairs = pairs;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (listener != null) {
			listener.onStart();
		}
	}

	@Override
	protected void onPostExecute(Integer status) {
		super.onPostExecute(status);
		if (200 != status) {
			SocializeController.handleFailure(controller, null, status);
		}
		if (listener != null) {
			// The first argument is always null here; only the status and the info carry the
			// outcome.
			listener.onComplete(null, status, controller.info);
		}
	}

	@Override
	protected Integer doInBackground() {
		return api.postComment(context, comment, pairs);
	}
}
