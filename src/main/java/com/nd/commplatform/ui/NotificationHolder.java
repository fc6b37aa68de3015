/*
 * Holds a notification's RemoteViews layout together with its PendingIntent.
 */
package com.nd.commplatform.ui;

import android.app.PendingIntent;
import android.widget.RemoteViews;

final class NotificationHolder
{
	RemoteViews remoteViews;
	PendingIntent pendingIntent;
}
