/*
 * Sends command 703 with the user id and album id as UserId and AlbumId, leaving the reply to the
 * listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 703 of the platform server (PlatformCore.requestAlbum).
 */
final class AlbumRequest extends CommandRequest {
	AlbumRequest() {
		super(703);
	}

	void start(String userId, String albumId, Context context, NdCallbackListener listener) {
		param("UserId", userId);
		param("AlbumId", albumId);
		send(context, listener);
	}
}
