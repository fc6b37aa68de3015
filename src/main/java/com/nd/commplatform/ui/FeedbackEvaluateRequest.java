/*
 * Sends a feedback evaluation (feedback id, integer rating and note) through BaseParseRequest. The
 * values are kept in fields because fillParams reads them rather than taking arguments.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class FeedbackEvaluateRequest extends BaseParseRequest {
	private String feedbackId;
	private int evaluate;
	private String note;

	public void submitEvaluation(Context context, String feedbackId,
			int evaluate, String note, NdCallbackListener listener) {
		this.feedbackId = feedbackId;
		this.evaluate = evaluate;
		this.note = note;

		serviceId = 469;
		encryptMode = 1;
		serviceName = Constant.SERVICE_NAME;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		super.fillParams(params);
		params.put("FeedbackId", this.feedbackId);
		// The rating is sent as text; for example, 4 becomes "4".
		params.put("Evaluate", String.valueOf(this.evaluate));
		params.put("Note", this.note);
	}

	@Override
	protected Object parseResult(ResponsePacket result) {
		return parseText(result);
	}

	@Override
	protected void onResultCode(int code) {
		super.onResultCode(code);
	}

	/**
	 * Returns null, so the parsed result of an evaluation is always null.
	 */
	protected String parseText(ResponsePacket result) {
		return null;
	}

}
