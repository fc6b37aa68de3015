/*
 * Runs a java.util.Timer whose PollingTask is given this object. The main-thread handler answers
 * any message by asking PlatformCore for the unread counts, with an ArrayResultCallback bound to
 * this timer. start replaces any running timer, stop cancels it, and cancel also drops the target.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nd.commplatform.NdCallbackListener;

import java.util.Timer;

/**
 * Asks the server for the unread message counts at a fixed period and hands them to the target,
 * except while the pause condition holds.
 */
public class PollTimer {
	final Context context;
	NdCallbackListener target;
	Condition condition;
	final Handler handler;
	private Timer timer;

	public interface Condition {
		boolean isDone();
	}

	public PollTimer(Context context, NdCallbackListener target) {
		this.context = context;
		this.target = target;
		// Bound to the main looper, so the request always starts on the UI thread, whichever
		// thread sends the message.
		this.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				PlatformCore.getInstance().requestUnreadCount(PollTimer.this.context, new ArrayResultCallback(PollTimer.this));
			}
		};
	}

	public void setPauseCondition(Condition condition) {
		this.condition = condition;
	}

	public void start(int period) {
		start(period, 0);
	}

	public synchronized void start(int period, int delay) {
		stop();
		timer = new Timer();
		timer.schedule(new PollingTask(this), delay, period);
	}

	public synchronized void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void cancel() {
		stop();
		target = null;
	}
}
