/*
 * Holds the listeners of one request and sends each event to them by type. Every fire method walks
 * a snapshot of the list and checks each listener against several callback interfaces: the nested
 * ones here, the same-named top-level ones and those of ListenerGroup. An object that implements
 * several of them gets one call per interface for the same event.
 */
package com.nd.commplatform.ui;

import java.util.Vector;

/**
 * The callbacks of one request or download. RequestManager fires its events on the main thread;
 * each callback receives the events of the interfaces it implements.
 */
public class CallbackGroup {
	/**
	 * Vector synchronizes add, contains and toArray; listeners are notified in the order they were
	 * added.
	 */
	private final Vector callbacks = new Vector();

	public interface ProgressCallback {
		void onDone(int id, int state);
	}

	public interface CompleteCallback extends com.nd.commplatform.ui.CompleteCallback {
	}

	public interface ErrorCallback extends com.nd.commplatform.ui.ErrorCallback {
	}

	public interface PercentCallback {
		void onPercent(int id, int percent);
	}

	public interface SuccessCallback {
		void onSuccess(int id, int code);
	}

	public interface ByteProgressCallback {
		void onByteProgress(int id, long completed, long total);
	}

	/**
	 * A callback added twice still hears each event once.
	 */
	public void add(Object callback) {
		// contains compares with equals, so two distinct but equal objects count as one listener.
		if (!callbacks.contains(callback)) {
			callbacks.add(callback);
		}
	}

	/**
	 * Copying before the loop lets a callback add listeners during an event without disturbing it;
	 * those additions hear only later events.
	 */
	private Object[] snapshot() {
		return callbacks.toArray();
	}

	/**
	 * The reply has arrived, or the download has finished.
	 */
	void fireDone(int id, int state) {
		for (Object c : snapshot()) {
			// The top-level ProgressCallback's onProgress is how CommandRequest and
			// CompleteHandler learn that the reply has arrived.
			if (c instanceof com.nd.commplatform.ui.ProgressCallback)
				((com.nd.commplatform.ui.ProgressCallback) c).onProgress(id, state);
			if (c instanceof ProgressCallback)
				((ProgressCallback) c).onDone(id, state);
			if (c instanceof FinishCallback)
				((FinishCallback) c).onFinished(id, state);
			if (c instanceof ListenerGroup.CompleteListener)
				((ListenerGroup.CompleteListener) c).onComplete(id, state);
			if (c instanceof ListenerGroup.ProgressCallback)
				((ListenerGroup.ProgressCallback) c).onRequestDone(id, state);
		}
	}

	/**
	 * The transport status; code 0 means the request went through.
	 */
	void fireStatus(int id, int code) {
		for (Object c : snapshot()) {
			if (c instanceof com.nd.commplatform.ui.CompleteCallback)
				((com.nd.commplatform.ui.CompleteCallback) c).onComplete(id, code);
			if (c instanceof SuccessCallback)
				((SuccessCallback) c).onSuccess(id, code);
			if (c instanceof ListenerGroup.FailureListener)
				((ListenerGroup.FailureListener) c).onFailure(id, code);
			if (c instanceof ListenerGroup.CompleteCallback)
				((ListenerGroup.CompleteCallback) c).onRequestFailed(id, code);
			if (c instanceof ListenerGroup.ResultCallback)
				((ListenerGroup.ResultCallback) c).onIgnoredResult(id, code);
		}
	}

	void fireError(int id, int code, Exception e) {
		for (Object c : snapshot()) {
			if (c instanceof com.nd.commplatform.ui.ErrorCallback)
				((com.nd.commplatform.ui.ErrorCallback) c).onError(id, code, e);
			if (c instanceof ListenerGroup.ExceptionListener)
				((ListenerGroup.ExceptionListener) c).onException(id, code, e);
			if (c instanceof ListenerGroup.ErrorCallback)
				((ListenerGroup.ErrorCallback) c).onRequestError(id, code, e);
		}
	}

	void fireProgress(int id, long completed, long total) {
		for (Object c : snapshot()) {
			// Percent is skipped when total is 0 or negative, which also avoids division by zero.
			// The product is computed in long: 512 of 2048 bytes gives 51200 / 2048 = 25. Byte
			// listeners always get the raw values.
			if (c instanceof PercentCallback && total > 0)
				((PercentCallback) c).onPercent(id, (int) (completed * 100 / total));
			if (c instanceof ByteProgressCallback)
				((ByteProgressCallback) c).onByteProgress(id, completed, total);
		}
	}
}
