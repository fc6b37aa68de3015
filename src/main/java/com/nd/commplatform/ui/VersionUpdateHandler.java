/*
 * Runs a plain (full) version download as a background job with a notification. start stores the
 * URL, version, name, size and service, and cancels any notification with the same id. It then
 * builds the notification view, a main-thread handler and a CallbackGroup of four listeners, asks
 * RequestManager to start the download and keeps the session id. handleResult stops that session,
 * and prepareIntent fills the notification's broadcast intent the first time it is called.
 */
package com.nd.commplatform.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.nd.commplatform.versionupdate.ND2VersionUpdateNotify;

import java.util.Date;

public class VersionUpdateHandler {

    /**
     * 外界传入要下载的文件的URL
     */
    private String url = null;
    private String version = null;

    /**
     * 外界传入要下载的文件名
     */
    String fileName;
    private final String tag = "ND2VersionUpdateAct";
    Context appContext;

    private Handler handler;
    /** 发通知的id */
    int notifyId;
    private final short errorCode = -2099;

    /**
     * 服务的id
     */
    int serviceId;
    /** service的引用 */
    private Service service;

    /** 请求队列（下载文件）的结果 */
    int sessionId;

    /** 任务队列（下载文件） */
    private CallbackGroup taskListener;

    /**
     * Set from start's fileSize; the value 0 makes updateNotifyText show only the downloaded
     * amount.
     */
    long totalSize;
    long downloadedSize;

    Intent notifyIntent;

    /** 用于处理后台下载通知栏 */
    Notification notification;
    NotificationManager notificationManager;
    RemoteViews notifyView;

    /**
     * 构造函数
     */
    public VersionUpdateHandler() {
        // Only the notification object is created here; everything else waits for start.
        url = null;
        version = null;
        notification = new Notification();
    }

    /**
     * 产生图标的UI及在通知列表出现位置处理
     */
    private RemoteViews buildNotifyView(Context context) {
        if (notifyView == null) {
            notifyView = new RemoteViews(context.getPackageName(),
                    LayoutRes.download_notification);
            notifyView.setTextViewText(
                    IdRes.notification_name,
                    context.getString(StringRes.download_please_wait,
                            fileName == null ? "" : fileName));
            notifyView
                    .setViewVisibility(
                            IdRes.notification_progress_text,
                            View.GONE);
            notifyView.setProgressBar(IdRes.notification_progressbar, 100, 0, false);
            long when = System.currentTimeMillis();
            Date date = new Date(when);
            // Uses the time-of-day format when the moment is today and the date format otherwise.
            boolean isToday = DateUtils.isToday(when);
            java.text.DateFormat tf = null;
            if (isToday) {
                tf = DateFormat.getTimeFormat(context);
            } else {
                tf = DateFormat.getDateFormat(context);
            }

            notifyView.setTextViewText(
                    IdRes.notification_time,
                    tf.format(date));
        }
        return notifyView;
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {

        // A new group is built on each start. The same group is handed to startDownload in
        // requestData and to stopDownload in runTask.
        taskListener = new CallbackGroup();
        taskListener.add(new StopOnErrorListener(this));
        taskListener.add(new ProgressForwardListener(this));
        taskListener.add(new StopOnFailureListener(this));
        taskListener.add(new ProgressUpdater(this));
    }

    /**
     * Ignores result and stops the current session through runTask.
     */
    void handleResult(int result) {
        runTask();
    }

    /**
     * 发送当前进度
     */
    final void sendProgressMessage(int what, int amount) {
        // arg1 is the message kind and arg2 the amount. createHandler must have run first, or
        // handler is null.
        Message msg = handler.obtainMessage();
        msg.arg1 = what;
        msg.arg2 = amount;
        handler.sendMessage(msg);
    }

    /**
     * A failing stop is printed and not rethrown.
     */
    private void runTask() {
        try {
            RequestManager.getInstance().stopDownload(sessionId, taskListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update notification text, excluding progress bar.
     * 
     * @param context
     */
    final void updateNotifyText(Context context) {
        // A totalSize of 0 shows only the downloaded size; any other value, including a negative
        // one, shows downloaded of total.
        String notifyText = (totalSize == 0) ? String.format(context.getString(
                StringRes.downloaded),
                DateTimeUtil.formatSize(downloadedSize)) : String.format(context.getString(
                        StringRes.downloaded_of_total),
                DateTimeUtil.formatSize(downloadedSize),
                DateTimeUtil.formatSize(totalSize));
        notifyView.setViewVisibility(
                IdRes.notification_progress_text,
                View.VISIBLE);
        notifyView.setTextViewText(IdRes.notification_progress_text, notifyText);
    }

    /**
     * 向server请求数据
     * 
     * @return - 返回发送请求后的sessionId
     */
    private int requestData() {
        // The session id is stored before the progress message is sent. That message has kind 1
        // and amount 0.
        sessionId = RequestManager.getInstance().startDownload(url, version, false, null,
                taskListener, appContext);
        sendProgressMessage(1, 0);
        return sessionId;
    }

    /**
     * 创建在主线程处理消息的handler
     */
    private Handler createHandler() {
        handler = new UpdateNotificationHandler(this, Looper.getMainLooper());
        return handler;
    }

    final void prepareIntent() {
        // Built only once. The extras and the PendingIntent keep the sessionId and notifyId from
        // the first call, and contentView is whatever notifyView was at that time.
        if (notifyIntent == null) {
            notifyIntent = new Intent(appContext,
                    ND2VersionUpdateNotify.class);
            notifyIntent.setAction("android.intent.nd.sns.commplatform."
                    + "versionupdate.notify");
            notifyIntent.putExtra("nd2snsNotifyId", notifyId);
            notifyIntent.putExtra("nd2snsSessionid", sessionId);
            notifyIntent.putExtra("nd2downfinishFlag", false);
            notifyIntent.putExtra("nd2startId", serviceId);

            notification.contentIntent = PendingIntent.getBroadcast(
                    appContext, notifyId, notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            notification.contentView = notifyView;
            notification.icon = android.R.drawable.stat_sys_download;
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
    }

    /**
     * 开始下载，url为空时返回-1
     */
    public int start(String url, String version, String fileName, long fileSize, int notifyId,
            int thisServiceId, Service thisService) {
        // Only a null url is rejected; an empty one is passed on.
        if (url == null) {
            return -1;
        }
        // 初始化！
        this.url = url;
        this.version = version;
        this.fileName = fileName;
        this.totalSize = fileSize;

        // Both the context and the notification manager come from the service's application
        // context.
        this.appContext = thisService.getApplicationContext();
        this.notifyId = notifyId;

        this.serviceId = thisServiceId;
        Log.d("ND2VersionUpdateAct's serviceId", String.valueOf(serviceId));
        this.service = thisService;

        // 为处理后台下载通知栏开启的管理器
        notificationManager = (NotificationManager) appContext.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // Clears any notification left under this id by an earlier run.
        notificationManager.cancel(notifyId);

        // UI体现
        this.buildNotifyView(appContext);
        // The handler and listeners are created before requestData, because it passes taskListener
        // to RequestManager and then posts through handler.
        this.createHandler();

        // 获得下载
        this.initListeners();
        Log.d(tag, "begins request data!");
        return requestData();
    }
}
