/*
 * Runs on the given Looper and redraws a VersionUpdateHandler's download notification from
 * incoming messages. A progress message scales the total size by the percent in arg2 and updates
 * the view, then reposts the notice or cancels it once RequestManager has no request for the
 * session. The finish message marks the view complete and attaches a broadcast PendingIntent that
 * carries ids and the file path. Codes not handled by the switch change nothing.
 */
package com.nd.commplatform.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

final class UpdateNotificationHandler extends Handler
{

    // arg1: 1 = progress update, -1 = stopped, 2 = download finished
    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch (message.arg1)
        {
        case 1:
            // The product is computed in long arithmetic before dividing. Example: a total of
            // 2,000,000 bytes at 45 percent gives 2,000,000 * 45 / 100 = 900,000 downloaded.
            handler.downloadedSize = (handler.totalSize * (long)message.arg2) / 100L;
            handler.updateNotifyText(handler.appContext);
            handler.notifyView.setProgressBar(IdRes.notification_progressbar, 100, message.arg2, false);
            handler.prepareIntent();
            // If RequestManager no longer holds a request for this session, the notice is
            // cancelled instead of being shown again.
            if (RequestManager.getInstance().getRequest(handler.sessionId) == null)
            {
                handler.notificationManager.cancel(handler.notifyId);
                return;
            } else
            {
                handler.notificationManager.notify(handler.notifyId, handler.notification);
                return;
            }

        case -1: 
            handler.notificationManager.cancel(handler.notifyId);
            Log.d("ND2VersionUpdateAct", "stop service");
            return;

        case 2:
            // A null file name becomes the empty string, so the formatted text never receives
            // null.
            handler.notifyView.setTextViewText(IdRes.notification_name, handler.appContext.getString(ResourceIds.StringRes.downloadComplete, new Object[] {
                handler.fileName == null ? "" : handler.fileName
            }));
            handler.notifyView.setProgressBar(IdRes.notification_progressbar, 100, 100, false);
            // The progress text is hidden once the download is finished.
            handler.notifyView.setViewVisibility(IdRes.notification_progress_text, View.GONE);
            handler.prepareIntent();
            // These extras carry the notice id, the session id, a finished flag, the service id
            // and the file path to whoever receives the broadcast.
            handler.notifyIntent.putExtra("nd2snsNotifyId", handler.notifyId);
            handler.notifyIntent.putExtra("nd2snsSessionid", handler.sessionId);
            handler.notifyIntent.putExtra("nd2downfinishFlag", true);
            handler.notifyIntent.putExtra("nd2startId", handler.serviceId);
            handler.notifyIntent.putExtra("nd2appFilePath", RequestManager.getInstance().getFilePath(handler.sessionId));
            // The extras above replace those of an earlier intent with the same notifyId.
            handler.notification.contentIntent = PendingIntent.getBroadcast(handler.appContext, handler.notifyId, handler.notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            handler.notification.icon = android.R.drawable.stat_sys_download_done;
            // Tapping the notice also dismisses it.
            handler.notification.flags = Notification.FLAG_AUTO_CANCEL;
            handler.notificationManager.notify(handler.notifyId, handler.notification);
            return;
        }
    }

    final VersionUpdateHandler handler;

    UpdateNotificationHandler(VersionUpdateHandler versionupdatehandler, Looper looper)
    {
        super(looper);
        handler = versionupdatehandler;
    }
}
