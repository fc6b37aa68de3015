/*
 * Sends command 756 with age bounds, sex, keyword, city, page and page size as named parameters,
 * then calls send. The reply is read by StrangerListRequest.parseUsers, so a search yields the
 * same NdPageList of user entries as the stranger list, and a change to that parser changes both.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 756 of the platform server (PlatformCore.requestSearch).
 */
final class SearchRequest extends CommandRequest {
	SearchRequest() {
		super(756);
	}

	void start(String minAge, String maxAge, String sex, String keyword, String city, int page, int pageSize, Context context, NdCallbackListener listener) {
		param("MinAge", minAge);
		param("MaxAge", maxAge);
		param("Sex", sex);
		param("Keyword", keyword);
		param("City", city);
		param("Page", page);
		param("PageSize", pageSize);
		send(context, listener);
	}

	@Override
	protected Object parse(org.json.JSONObject json) {
		return StrangerListRequest.parseUsers(json);
	}
}
