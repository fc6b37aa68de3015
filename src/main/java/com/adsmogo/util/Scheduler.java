/*
 * Runs delayed tasks on one background thread, so scheduled tasks never overlap and each waits for
 * the one before it.
 */
package com.adsmogo.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs the AdsMogo background work (configuration refreshes, ad loads) on one thread. */
public class Scheduler {

	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	public void schedule(Runnable task, long delay, TimeUnit unit) {
		executor.schedule(task, delay, unit);
	}
}
