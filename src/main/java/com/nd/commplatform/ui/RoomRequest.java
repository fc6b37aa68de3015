/*
 * Sends the room id and pagination under command 753 and leaves the reply to CommandRequest's
 * default handling.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 753 of the platform server (PlatformCore.requestRoom).
 */
final class RoomRequest extends CommandRequest {
	RoomRequest() {
		super(753);
	}

	void start(String roomId, NdPagination pagination, Context context, NdCallbackListener listener) {
		param("RoomId", roomId);
		param("Pagination", pagination);
		send(context, listener);
	}
}
