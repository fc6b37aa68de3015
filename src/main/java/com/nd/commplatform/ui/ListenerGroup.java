/*
 * Declares only nested callback interfaces. Every method takes the request id first, then a state
 * or code, and the two exception callbacks also take the Exception.
 */
package com.nd.commplatform.ui;

/**
 * A CallbackGroup whose users name the callbacks as below; CallbackGroup delivers them.
 */
public class ListenerGroup extends CallbackGroup {
	/** The reply has arrived. */
	public interface CompleteListener {
		void onComplete(int id, int state);
	}

	public interface ProgressCallback {
		void onRequestDone(int id, int state);
	}

	/** The transport status; 0 means the request went through. */
	public interface FailureListener {
		void onFailure(int id, int code);
	}

	public interface CompleteCallback {
		void onRequestFailed(int id, int code);
	}

	public interface ResultCallback {
		void onIgnoredResult(int id, int code);
	}

	public interface ExceptionListener {
		void onException(int id, int code, Exception e);
	}

	/**
	 * Takes the same arguments as ExceptionListener under a different method name.
	 */
	public interface ErrorCallback {
		void onRequestError(int id, int code, Exception e);
	}
}
