/*
 * Drives the promotion list screen: it loads the promotion list, shows a retry or empty message,
 * and closes the activity from its action button. loadData cancels any earlier list callback
 * before asking FriendPageView for the list with a new PromotionListCallback. Only the retry state
 * makes the message view clickable, so a tap there reloads.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PromotionPanel implements View.OnClickListener {
	
	private NdCallbackListener listener;
	private TextView messageView;
	private Button actionButton;
	ListView listView;
	Activity activity;
	
	/**
	 * Entries shown in the list, read by adapter.
	 */
	List items = new ArrayList();
	
	PromotionAdapter adapter = new PromotionAdapter(this);
	
	public PromotionPanel(Activity activity) {
		this.activity = activity;
	}
		
	/**
	 * Destroys and drops the current callback; calling it when there is none does nothing.
	 */
	private void cancelListener() {
		if (listener != null) {
			listener.destroy();
			listener = null;
		}
	}
	
	private void loadData() {
		messageView.setText(PlatformRes.StringRes.loadingTip);
		messageView.setGravity(Gravity.LEFT | Gravity.TOP);
		// Clicks on the message are disabled while loading, so repeated taps cannot start
		// overlapping loads.
		messageView.setOnClickListener(null);
		cancelListener();
		listener = new PromotionListCallback(this);
		FriendPageView.getInstance().loadPromotionList(activity, 0, listener);
	}
	
	final void showRetry() {
		messageView.setText(PlatformRes.StringRes.retryTip);
		messageView.setGravity(Gravity.LEFT | Gravity.TOP);
		// Only in this state does a tap on the message reach onClick and call loadData.
		messageView.setOnClickListener(this);
	}
	
	final void showEmpty() {
		messageView.setText(PlatformRes.StringRes.emptyTip);
		messageView.setGravity(Gravity.CENTER);
		messageView.setOnClickListener(null);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
    	// The action button finishes the activity; the message view reloads only after showRetry
    	// has made it clickable.
    	if (id == actionButton.getId()) {
    		activity.finish();
        } else if (id == messageView.getId()) {
			loadData(); 
		}
	}

}
