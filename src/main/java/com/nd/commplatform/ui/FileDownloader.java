/*
 * Starts one URL-to-path download through the RequestManager singleton and keeps the returned id
 * for stopping it later. Events go to a DownloadEventListener held in a CallbackGroup.
 */
package com.nd.commplatform.ui;

import android.content.Context;

public class FileDownloader {
	private Context context;
	String url;
	String path;
	DownloadCallbackListener callback;
	private DownloadEventListener listener;
	private CallbackGroup downloadHandler;
	/**
	 * Stays 0 until start stores the id returned by RequestManager.
	 */
	int downloadId = 0;
	
	
	public FileDownloader(Context context, String url, String path) {
		this.context = context;
		this.url = url;
		this.path = path;
	}
	
	/**
	 * Stops by id with no callback group, so it needs no instance. Exceptions are printed and
	 * swallowed.
	 */
	public static void stopTask(int downloadId) {
		try {
			RequestManager.getInstance().stopDownload(downloadId, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Uses the group built in start, so it only has a group after start has run.
	 */
	final void cancelTask(int downloadId) {
		try {
			RequestManager.getInstance().stopDownload(downloadId, downloadHandler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public int start() {
		downloadHandler = new CallbackGroup();
		listener = new DownloadEventListener(this);
		downloadHandler.add(listener);
		downloadHandler.add(listener);
		downloadHandler.add(listener);
		downloadHandler.add(listener);
		downloadId = RequestManager.getInstance().startDownload(url, path, false, null, downloadHandler, context);
		return downloadId;
	}
	
	public void setCallback(DownloadCallbackListener callback) {
		this.callback = callback;
	}

	public interface DownloadCallbackListener {
		void onError(String url);

		void onProgress(String url, long current, long total);

		void onComplete(String url, String path);
	}
}
