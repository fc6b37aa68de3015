/*
 * Picks the detail page by app.hasActions(); app is dereferenced at once, so it must not be null.
 */
package com.nd.commplatform.ui;

/**
 * Opens a system message: the detail page with its action buttons, or the simple detail page when
 * it has none.
 */
final class SysMessageDispatcher {
	static void dispatch(SysMessageApp app) {
		if (app.hasActions()) {
			SysMessageDetailPage.openDetail(app);
		} else {
			SysMessageSimpleDetail.openDetail(app);
		}
	}
}
