/*
 * Does the work of a download Service: the hosting Service forwards onStartCommand or onStart
 * here, and handleCommand routes start and cancel Intents. Running downloads live in tasks, keyed
 * by file URL. initialize must run first, because it creates the map, notifier and status
 * listener, sets the shared download directory and prunes stale files. A start either reports a
 * problem or an already finished file, or it creates a FileDownloader that resumes from any
 * partial file. The Service stops itself through stopIfIdle once no task is left.
 */
package com.nd.commplatform.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;

import com.nd.commplatform.service.NdDownloadService;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DownloadServiceImpl {
	/**
	 * Synchronized map from file URL to DownloadTask; its keys decide whether a start is a
	 * duplicate.
	 */
	Map tasks;
	DownloadNotifier notifier;
	
	private Context context;
	private DownloadStatusListener taskListener;
	/**
	 * Shared by all instances and set only in initialize; getDownloadDir appends it to the storage
	 * root.
	 */
	private static String downloadPath;
	

	public DownloadServiceImpl(Context context) {
		this.context = context;
	}
	
	/**
	 * Builds an Intent whose action matches the start branch of handleCommand; startTaskFromIntent
	 * reads fileurl back and gives all the extras to DownloadTask.
	 */
	public static void startDownload(Context context, String filename,
			String fileurl, long filesize, ResultReceiver receiver, String title) {
		Intent intent = new Intent(context, NdDownloadService.class);
		intent.setAction("com.nd.commplatform.download.start");
		intent.putExtra("fileurl", fileurl);
		intent.putExtra("filename", filename);
		intent.putExtra("filesize", filesize);
		intent.putExtra("receiver", receiver);
		intent.putExtra("title", title);
		context.startService(intent);
	}

	/**
	 * The task enters the map before the downloader starts, so a repeated start for the same URL
	 * is already treated as a duplicate. The length of any partial file becomes the starting
	 * progress; for example, a 300000-byte leftover starts the task at 300000.
	 */
	private void addTask(String fileurl, DownloadTask task) {
		tasks.put(fileurl, task);
		task.init();
		notifier.notifyAdded(fileurl, task.getStatus());
		
		FileDownloader downloader = new FileDownloader(context, fileurl, getDownloadDir()+task.getFileName());
		downloader.setCallback(taskListener);
		long localSize = getFileLength(getDownloadDir()+task.getFileName());	
		task.setProgress(localSize, task.getCallback());
		
		int downloadId = downloader.start();
		task.setDownloadId(downloadId);
	}


	/**
	 * Returns true when the file is absent or was deleted, and false for a directory, a kept file
	 * or any exception. Age is counted in whole days by integer division: a file 47 hours old
	 * gives 1 and is kept, while one 48 hours old gives 2 and is deleted. An empty file is deleted
	 * whatever its age, and a future modification time skips the age test.
	 */
	private static boolean deleteStaleFile(String name) {
		try {
			File appFile = new File(name);
			if (!appFile.exists()) {
				return true;
			}
			if (appFile.isDirectory()) {
				return false;
			}

			long lastModifyTime = appFile.lastModified();
			long currentTime = System.currentTimeMillis();
			if (currentTime > lastModifyTime) {
				final long expireDays = 1;
				long diff = currentTime - lastModifyTime;
				if (diff / 86400000L > expireDays) {
					appFile.delete();
					return true;
				}
			}
			if (appFile.length() <= 0) {
				appFile.delete();
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Returns 0 for a missing file, so addTask then starts from zero.
	 */
	private static long getFileLength(String absolutePath) {
		File file = new File(absolutePath);
		if (!file.exists()) {
			return 0;
		}
		long fileLength = file.length();
		return fileLength;
	}

	/**
	 * A null Intent carries no command, so the only step is the idle check; unknown actions are
	 * ignored.
	 */
	private void handleCommand(Intent intent) {
		if (intent == null) {
			stopIfIdle();
			return;
		}
		
		String action = intent.getAction();
		if ("com.nd.commplatform.download.cancel".equals(action)) {
			cancelDownload(intent);
		} else if ("com.nd.commplatform.download.start".equals(action)) {
			startTaskFromIntent(intent);
		}
	}


	private void cleanDownloadDir() {
		if (!isStorageMounted()) {
			return;
		}
		String dir = getDownloadDir();
		File fileDir = new File(dir);
		// The directory is created first so that list has something to read; list still returns
		// null if the path is not a readable directory.
		fileDir.mkdirs();
		String[] files = fileDir.list(new ApkFilenameFilter(this));
		if (files == null) {
			return;
		} else {
			int size = files.length;
			for (int i = 0; i < size; i++) {
				String fileName = dir + files[i];
				deleteStaleFile(fileName);
			}
		} 
	}

	private void cancelDownload(Intent intent) {
		String fileurl = intent.getStringExtra("fileurl");
		// Removing the task first frees the URL for a new start, even if stopping or deleting
		// fails.
		DownloadTask task = (DownloadTask) tasks.remove(fileurl);
		if (task == null) {
			return;
		}
		FileDownloader.stopTask(task.getDownloadId());
		// 删除文件
		try {
			File file = new File(getDownloadDir() + task.getFileName());
			if (file.exists()) {
				file.delete();
			}
		} catch (Exception e) {
			Log.d("com.nd.commplatfrom", "delete " + task.getFileName() + " fail");
		}
		task.setStatus(5);
	}

	/**
	 * context must be a Service, because it is cast to one to stop itself.
	 */
	final void stopIfIdle() {
		if (tasks.size() > 0) {
			return;
		}
		
		((Service)context).stopSelf();
	}

	private void startTaskFromIntent(Intent intent) {
		String fileurl = intent.getStringExtra("fileurl");
		DownloadTask task = new DownloadTask(intent.getExtras());
		if (!isStorageMounted()) {
			task.init();
			task.setStatus(1);
			notifier.notifyNoStorage();
			stopIfIdle();
			
		} else if (tasks.containsKey(fileurl)) {
			task.init();
			task.setStatus(2);
			notifier.notifyAlready(task.getStatus());
			stopIfIdle();
			
		} else {
			// A file under its finished name counts as done, so no download starts and completion
			// is reported at once.
			String filepath = getDownloadDir() + task.getFinishedFileName();
			File file = new File(filepath);
			if (!file.exists()) {
				addTask(fileurl, task);
			} else {
				task.init();
				task.complete();
				notifier.notifyComplete(fileurl, task.getStatus(), filepath);
				stopIfIdle();
			}
		}
	}

	private static boolean isStorageMounted() {
		return "mounted".equals(Environment.getExternalStorageState());
	}

	// 取下载目录全路径
	static String getDownloadDir() {
		String path = Environment.getExternalStorageDirectory().getPath();
		if (path == null || path.equals("")) {
			path = "/sdcard";  
			path += downloadPath;
		}
		path += downloadPath;

		return path;
	}

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void initialize() {
		taskListener = new DownloadStatusListener(this);
		tasks = Collections.synchronizedMap(new HashMap());
		downloadPath = "/ndcommplatform/downappext/" + context.getPackageName() + "/";
		notifier = new DownloadNotifier(context);
		cleanDownloadDir();
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		handleCommand(intent);
		return Service.START_NOT_STICKY;
	}

	public void onStart(Intent intent, int startId) {
		handleCommand(intent);
	}
}
