/*
 * Keeps one shared instance that numbers each request or download, records it in a task map and
 * runs its HTTP work on a new thread. Worker threads never call the group directly. Every event
 * goes through post to a main-looper handler, which fires it only if the task is still registered.
 * A task leaves the map when it is done or has failed, or when unregister or stopDownload removes
 * it; any late events are then dropped.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * Sends the platform's requests and downloads on worker threads and fires the events of their
 * CallbackGroup on the main thread. A request or download is known by the id it returns until it
 * ends or is unregistered.
 */
public class RequestManager {
	private static RequestManager instance;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final HashMap tasks = new HashMap();
	/**
	 * paths keeps each id's file path after the task leaves tasks, so getFilePath still answers
	 * once a download is done. A send stores null here.
	 */
	private final HashMap paths = new HashMap();
	private int nextId = 1;

	public static synchronized RequestManager getInstance() {
		if (instance == null) {
			instance = new RequestManager();
		}
		return instance;
	}

	private final class Task {
		final int id;
		final String url;
		final String path;
		final CallbackGroup group;

		Task(int id, String url, String path, CallbackGroup group) {
			this.id = id;
			this.url = url;
			this.path = path;
			this.group = group;
		}
	}

	private synchronized Task register(String url, String path, CallbackGroup group) {
		Task task = new Task(nextId++, url, path, group);
		tasks.put(task.id, task);
		paths.put(task.id, path);
		return task;
	}

	/**
	 * Posts the body to url; the reply goes into pending, then the group hears that it is done.
	 */
	public int send(String url, final byte[] body, final PendingRequest pending, Object unused,
			CallbackGroup group, Context context) {
		final Task task = register(url, null, group);
		new Thread() {
			public void run() {
				try {
					HttpURLConnection conn = open(task.url);
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					OutputStream out = conn.getOutputStream();
					if (body != null) {
						out.write(body);
					}
					out.close();
					int status = conn.getResponseCode();
					// Any status other than 200 is reported as a status event carrying the HTTP
					// code, and the reply is not read.
					if (status != HttpURLConnection.HTTP_OK) {
						post(task, 1, status, 0, 0, null);
						return;
					}
					ByteArrayOutputStream reply = new ByteArrayOutputStream();
					copy(conn.getInputStream(), reply, null, 0);
					// The reply is handed over before the done event is posted, so the group's
					// done handler can read it from pending.
					if (pending != null) {
						pending.setData(reply.toByteArray());
					}
					post(task, 0, 0, 0, 0, null);
				} catch (Exception e) {
					// Any exception, including a timeout from open's limits, becomes an error
					// event with code -1 and the exception.
					post(task, 2, -1, 0, 0, e);
				}
			}
		}.start();
		return task.id;
	}

	/**
	 * Fetches url into the file at path, reporting progress, then the end.
	 */
	public int startDownload(String url, String path, boolean resume, Object unused,
			CallbackGroup group, Context context) {
		final Task task = register(url, path, group);
		new Thread() {
			public void run() {
				try {
					HttpURLConnection conn = open(task.url);
					int status = conn.getResponseCode();
					if (status != HttpURLConnection.HTTP_OK) {
						post(task, 1, status, 0, 0, null);
						return;
					}
					File file = new File(task.path);
					if (file.getParentFile() != null) {
						file.getParentFile().mkdirs();
					}
					OutputStream out = new FileOutputStream(file);
					copy(conn.getInputStream(), out, task, conn.getContentLength());
					out.close();
					// A finished download reports status 0 before done, so the group hears both,
					// in that order.
					post(task, 1, 0, 0, 0, null);
					post(task, 0, 0, 0, 0, null);
				} catch (Exception e) {
					post(task, 2, -1, 0, 0, e);
				}
			}
		}.start();
		return task.id;
	}

	private static HttpURLConnection open(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// Allows 15 s to connect and 30 s per read. Past either limit the call throws, and the
		// worker posts an error.
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		return conn;
	}

	private void copy(InputStream in, OutputStream out, Task task, long total) throws Exception {
		byte[] buffer = new byte[8192];
		long done = 0;
		int n;
		// The loop stops at end of stream (-1). For example, a 20000-byte body read in full
		// buffers gives progress 8192, 16384, then 20000 of total. total is the content length, or
		// -1 when the server gives none.
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
			done += n;
			if (task != null) {
				post(task, 3, 0, done, total, null);
			}
		}
		in.close();
	}

	/**
	 * Delivers an event on the main thread unless the task was unregistered meanwhile. Kind 0 is
	 * done, 1 the status, 2 an error, 3 progress. Done and errors end the task.
	 */
	private void post(final Task task, final int kind, final int code, final long done,
			final long total, final Exception e) {
		handler.post(new Runnable() {
			public void run() {
				CallbackGroup group;
				synchronized (RequestManager.this) {
					// This is an identity check, not a null check, so any event of an unregistered
					// task is dropped.
					if (tasks.get(task.id) != task) {
						return;
					}
					group = task.group;
					if (kind == 0 || kind == 2) {
						tasks.remove(task.id);
					}
				}
				// The group is fired outside the lock, so a callback may call back into the
				// manager without holding up other threads.
				if (group == null) {
					return;
				}
				if (kind == 0) {
					group.fireDone(task.id, code);
				} else if (kind == 1) {
					group.fireStatus(task.id, code);
				} else if (kind == 2) {
					group.fireError(task.id, code, e);
				} else {
					group.fireProgress(task.id, done, total);
				}
			}
		});
	}

	/**
	 * The group hears nothing more of this request.
	 */
	public synchronized void unregister(int id, CallbackGroup group) {
		tasks.remove(id);
	}

	public void stopDownload(int id, CallbackGroup group) {
		unregister(id, group);
	}

	/**
	 * Non-null while the request or download runs.
	 */
	public synchronized Object getRequest(int id) {
		return tasks.get(id);
	}

	public synchronized String getFilePath(int id) {
		return (String) paths.get(id);
	}
}
