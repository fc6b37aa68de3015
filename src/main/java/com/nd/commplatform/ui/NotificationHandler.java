/*
 * Updates the download notification of the owning update handler on the given looper. arg1 picks
 * the action: 1 for progress, -1 for stop, 2 for done. arg2 holds a percentage for progress
 * messages.
 */
package com.nd.commplatform.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

final class NotificationHandler extends Handler
{
	final SmartUpdateHandler owner;

	NotificationHandler(SmartUpdateHandler smartupdatehandler, Looper looper)
	{
		super(looper);
		owner = smartupdatehandler;
	}

	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch (msg.arg1)
		{
			case 1:			
				// Example: totalSize 2,000,000 and arg2 25 give downloadedSize 500,000.
				owner.downloadedSize = (owner.totalSize * msg.arg2) / 100L;
				owner.updateNotifyText(owner.serviceContext);
				owner.notifyView.setProgressBar(ResourceIds.IdRes.notifyProgress, 100, msg.arg2, false);
				owner.updateNotification();
				
				// When the request is no longer known to RequestManager, the notification is
				// removed instead of reposted.
				if (RequestManager.getInstance().getRequest(owner.sessionId) == null)
				{
					owner.notificationManager.cancel(owner.pendingRequestCode);
				}
				else
				{
					owner.notificationManager.notify(owner.pendingRequestCode, owner.notification);
				}
				break;

			// Removes the notification and stops the owning service if one is set.
			case -1:
				owner.notificationManager.cancel(owner.pendingRequestCode);

				android.util.Log.d("ND2VersionUpdateAct", "stop service");
				if (owner.service != null)
				{
					owner.service.stop();
				}
				break;

			case 2:
				// A null file name is shown as an empty string in the completion title.
				owner.notifyView.setTextViewText(ResourceIds.IdRes.notifyTitle, owner.serviceContext.getString(ResourceIds.StringRes.downloadComplete, owner.fileName == null ? "" : owner.fileName));
				owner.notifyView.setProgressBar(ResourceIds.IdRes.notifyProgress, 100, 100, false);
				owner.notifyView.setViewVisibility(ResourceIds.IdRes.notifyAction, View.GONE);
				owner.updateNotification();

				// These extras let the broadcast receiver find the notification, session, service
				// start id and downloaded file.
				owner.notifyIntent.putExtra("nd2snsNotifyId", owner.pendingRequestCode);
				owner.notifyIntent.putExtra("nd2snsSessionid", owner.sessionId);
				owner.notifyIntent.putExtra("nd2downfinishFlag", true);
				owner.notifyIntent.putExtra("nd2startId", owner.serviceId);
				owner.notifyIntent.putExtra("nd2appFilePath", owner.sdCardPath);
				// FLAG_UPDATE_CURRENT replaces the extras of any existing PendingIntent with the
				// same request code.
				owner.notification.contentIntent = PendingIntent.getBroadcast(owner.serviceContext, owner.pendingRequestCode, owner.notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				owner.notification.icon = android.R.drawable.stat_sys_download_done;
				// Assigning replaces all earlier flags; AUTO_CANCEL removes the notification when
				// it is tapped.
				owner.notification.flags = Notification.FLAG_AUTO_CANCEL;
				owner.notificationManager.notify(owner.pendingRequestCode, owner.notification);
				break;
		}
	}
}
