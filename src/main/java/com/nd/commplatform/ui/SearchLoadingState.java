/*
 * Tracks one background indexing run for an adapter. start first cancels any previous worker, then
 * stores the items and key extractor in package-visible fields and runs a SearchLoaderTask on a
 * new thread. The handler built in the constructor is a SearchResultHandler bound to this state.
 */
package com.nd.commplatform.ui;

import android.os.Handler;

final class SearchLoadingState {
	final SearchableListAdapter adapter;
	Handler handler;
	private Thread worker;
	Object[] items;
	TextExtractor keyProvider;

	IndexCallback callback;

	public SearchLoadingState(final SearchableListAdapter adapter,
			IndexCallback fcb) {
		this.adapter = adapter;
		this.handler = new SearchResultHandler(this);
		this.callback = fcb;
	}

	/**
	 * interrupt only asks a live worker to stop. The fields are cleared here regardless, so a
	 * later start begins from fresh values.
	 */
	public void cancel() {
		if ((this.worker != null) && (this.worker.isAlive()))
			this.worker.interrupt();
		this.worker = null;
		this.items = null;
		this.keyProvider = null;
	}

	public void start(Object[] dataArray, TextExtractor textExtractor) {
		cancel();
		this.items = dataArray;
		this.keyProvider = textExtractor;
		this.worker = new Thread(new SearchLoaderTask(this));
		this.worker.start();
	}
}
