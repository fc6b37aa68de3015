/*
 * Stores pending ad events through AdTable. Each insert is answered with a content Uri ending in
 * the size of rows after super.insert.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.net.Uri;

/**
 * The ad events not reported yet.
 */
class EventTable extends AdTable {
	EventTable(Context context) {
		super(context);
	}

	public Uri insert(EventItem item) {
		super.insert(item);
		return Uri.parse("content://com.nd.commplatform/event/" + rows.size());
	}
}
