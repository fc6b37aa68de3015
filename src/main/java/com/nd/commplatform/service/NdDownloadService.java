/*
 * An Android service that passes its binding and start calls to a DownloadServiceImpl built in
 * onCreate. Android runs onCreate before onBind, onStart or onStartCommand, so downloader is set
 * before they use it. startDownload is a static pass-through that callers can use without the
 * implementation.
 */
package com.nd.commplatform.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.ResultReceiver;

import com.nd.commplatform.ui.DownloadServiceImpl;

public class NdDownloadService extends Service {

	private DownloadServiceImpl downloader;

	@Override
	public IBinder onBind(Intent intent) {
		return downloader.onBind(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.downloader = new DownloadServiceImpl(this);
		this.downloader.initialize();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		downloader.onStart(intent, startId);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return downloader.onStartCommand(intent, flags, startId);
	}
	
	
	
	public static void startDownload(Context context, 
			String fileUrl, String targetPath, 
			long startPos, ResultReceiver callback, 
			String appName) {
		DownloadServiceImpl.startDownload(context, fileUrl, targetPath, startPos, callback, appName);
	}
}
