/*
 * Sends user id, relation and extra text under command 747. The reply goes to the listener through
 * CommandRequest's own handling.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 747 of the platform server (PlatformCore.requestRelation).
 */
final class RelationRequest extends CommandRequest {
	RelationRequest() {
		super(747);
	}

	void start(String userId, String relation, String extra, Context context, NdCallbackListener listener) {
		param("UserId", userId);
		param("Relation", relation);
		param("Extra", extra);
		send(context, listener);
	}
}
