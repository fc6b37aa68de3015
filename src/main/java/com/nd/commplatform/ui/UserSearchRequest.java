/*
 * Sends command 769 with a pagination, an account, a url, an account type and a flag. It overrides
 * parse so that StrangerListRequest.parseUsers turns the answer into users.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 769 of the platform server (PlatformCore.requestUserSearch).
 */
final class UserSearchRequest extends CommandRequest {
	UserSearchRequest() {
		super(769);
	}

	void start(NdPagination pagination, String account, String url, int accountType, int flag, Context context, NdCallbackListener listener) {
		param("Pagination", pagination);
		param("Account", account);
		param("Url", url);
		param("AccountType", accountType);
		param("Flag", flag);
		send(context, listener);
	}

	@Override
	protected Object parse(org.json.JSONObject json) {
		// Reuses the stranger list's parser, so any change to that parser also changes this
		// request's result.
		return StrangerListRequest.parseUsers(json);
	}
}
