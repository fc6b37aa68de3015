/*
 * Receives polled message counts. It stops the message service when the app has no running task or
 * the user isn't logged in. Otherwise it stores a successful result of at least two counts. When
 * the app is in front and no platform screen is open, it shows the tip only if the total changed.
 */
package com.nd.commplatform.service;

import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.ui.FriendPageView;

final class MessageCountListener extends NdCallbackListener
{
  final NdNewMessageNotification service;

  MessageCountListener(NdNewMessageNotification service)
  {
    this.service = service; }

  @Override
  public void onResult(int errCode, Object data) {
    onCountReceived(errCode, (int[])data);
  }

  public void onCountReceived(int errCode, int[] counts) {
    if(!service.isAppOnTop()){
		FriendPageView.getInstance().stopMessageService();
		return;
	  }
		
	if(!FriendPageView.getInstance().isLoggedIn()){
		FriendPageView.getInstance().stopMessageService();
		return;
	}
    
    if ((errCode == 0) && (counts != null) && (counts.length >= 2)){
		Log.d("NdNewMessageNotification", "Receive message:" + counts[0] + "," + counts[1]);
    	NdNewMessageNotification.receivedCounts = counts;
    	if(service.isAppOnTopFirst()){
	    	if(NdNewMessageNotification.isLoggedOut()){
		      // For example, counts 3 and 2 give 5, and a later 5 shows nothing.
		      int count = counts[0] + counts[1];
		      boolean notifyPoint = service.newMessageCount != count;
		      service.newMessageCount = count;
		      if (notifyPoint) 
		        service.showNewMessageCount();
	    	}
    	}
    }
  }
}
