/*
 * Starts one message-info request and a feedback-count refresh on every toolbar per message. It
 * skips the request while one is pending, when no toolbar exists, or when the platform isn't
 * ready.
 */
package com.nd.commplatform.gc.widget;

import android.os.Handler;
import android.os.Message;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.ui.ExitApi;

import java.util.Vector;

class MessageCheckHandler extends Handler{
	/**
	 * The fallback polling interval, in seconds, so 600 s.
	 */
	public final int delaySeconds = 10 * 60;
	boolean requesting = false;
	
	@Override
	public void handleMessage(Message msg) {
		
		if (requesting || 
				NdToolBar.instances == null ||
				NdToolBar.instances.size() == 0 || 
				!NdCommplatform.getInstance().isReady()) {
			return;
		}
		requesting = true;
		// msg.obj must be a Boolean; rescheduled checks pass false.
		boolean showTips = (Boolean)msg.obj;
		ExitApi.requestMessageInfo(((NdToolBar) NdToolBar.instances.get(0)).getContext(), 
				new TipLoadListener(this, showTips));
		
		for (NdToolBar toolBar : (Vector<NdToolBar>) NdToolBar.instances) {
			toolBar.requestFeedbackNum();
		}
	};
}
