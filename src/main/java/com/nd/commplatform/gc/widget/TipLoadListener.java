/*
 * Handles a message-info response, then schedules the next check. On success it updates every
 * toolbar's count, and it stores and saves a new entry when the entry's id differs from the stored
 * one and its summary isn't empty. Afterwards it clears the handler's requesting flag and posts a
 * check with showTips false.
 */
package com.nd.commplatform.gc.widget;

import android.os.Message;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.ui.MessageInfoEntry;

import java.util.Vector;

class TipLoadListener extends NdCallbackListener {
	final MessageCheckHandler handler;
	private final boolean showTip;
	
	TipLoadListener(MessageCheckHandler handler, boolean showTip) {
		this.handler = handler;
		this.showTip = showTip;
	}
	
    public void onTipLoaded(int errCode, MessageInfoEntry entry) {
    	if (NdToolBar.instances.size() == 0) {
    		return;
    	}
    	
    	if(errCode == 0) {
    		for (NdToolBar toolBar : (Vector<NdToolBar>) NdToolBar.instances) {
    			// This is computed for each toolbar before its setMessageNum call, against the
    			// static messageNum, and a rise makes that toolbar blink.
    			boolean increased = NdToolBar.messageNum  < entry.getMsgCount();
    			toolBar.setMessageNum(entry.getMsgCount());
		    	if (increased) {
		    		toolBar.floatView.startBlink();
		    	}
    		}
    		NdToolBar.loadMessageInfo(((NdToolBar) NdToolBar.instances.get(0)).getContext());
	    	if (NdToolBar.messageInfo == null || 
	    			NdToolBar.messageInfo.getMsgId() != entry.getMsgId()) {
	    		if (!TextUtils.isEmpty(entry.getMsgSummary())) {
	    			// The defaults are two showings, 5 apart. When showTip is set, the first
	    			// showing is queued now, so 0 becomes 2 and then 1.
	    			if (entry.getShowTimes() <= 0) {
	    				entry.setShowTimes(2);
	    			}
	    			if (entry.getShowInterval() <= 0) {
	    				entry.setShowInterval(5);
	    			}
	    			if (showTip) {
		    			for (NdToolBar toolBar : (Vector<NdToolBar>) NdToolBar.instances) {
		    				toolBar.enqueueTip(entry.getMsgSummary(), entry.getShowInterval(), 1);
		    			}
	    				entry.setShowTimes(entry.getShowTimes() - 1);
	    			}
	    			NdToolBar.messageInfo = entry;
	    			NdToolBar.saveMessageInfo(((NdToolBar) NdToolBar.instances.get(0)).getContext());
	    		}
	    	}
    	}
    	// For example, a stored request cycle of 120 gives 120000 ms, and a cycle of 0 or no entry
    	// gives 600000 ms. Failed responses also reach this rescheduling.
    	int nextDelay = NdToolBar.messageInfo != null && NdToolBar.messageInfo.getRequestCycle() > 0 ? 
    			NdToolBar.messageInfo.getRequestCycle() : handler.delaySeconds;
    	handler.requesting = false;
    	Message message = new Message();
    	message.obj = false;
    	handler.sendMessageDelayed(message, nextDelay * 1000);
    	NdToolBar.flagSent = true;
	}

	@Override
	public void onResult(int errcode, Object object) {
		onTipLoaded(errcode, (MessageInfoEntry)object);
	}
  }
