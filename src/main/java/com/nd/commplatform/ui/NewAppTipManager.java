/*
 * Polls the platform for new apps and tells a NewAppListener when a new item arrives. start
 * cancels any earlier poll, starts a PollTimer with 60000 and pollCallback, loads the last seen
 * item from SharedPreferences, and queues handler message 0 after 8 seconds. pollItem requests new
 * apps from PlatformCore once an account exists and otherwise requeues message 0. applyItem
 * records each new item, saveState persists it, and stop cancels the timer, the queued message and
 * all three callbacks.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.nd.commplatform.NdCallbackListener;

public class NewAppTipManager {
	private Context context;
	private PollTimer poller;
	NewAppListener listener;
	int attemptCount = 0;
    int pendingCount = 0;
    /**
     * Last item reported to the listener; saveState writes it only when it is non-empty.
     */
    private String savedItem = "";
    private int pollCount = 0;
    Handler handler;
    private NdCallbackListener pollCallback;
    private NdCallbackListener requestCallback;
    private NdCallbackListener stopCallback;
    
    /**
     * Only an item different from the saved one with a positive count is recorded and reported, so
     * the listener is not told twice about the same item.
     */
    void applyItem(int count, String item) {
    	if (!savedItem.equals(item)) {
    		count = count > 0 ? count : 0;
    		
            if (count > 0) {
            	savedItem = item;
                listener.onCountChanged(count);
            }
    	}
    }
    

    private void loadSavedItem()
    {
        SharedPreferences prefs = context.getSharedPreferences("sNewAppPref", Context.MODE_PRIVATE);
        savedItem = prefs.getString("sNewAppItem", "");
    }
    
    private void saveItem()
    {
        SharedPreferences prefs = context.getSharedPreferences("sNewAppPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("sNewAppItem", savedItem);
        editor.commit();
    }
    
    private void requestItem()
    {
        // A null or blank saved item is sent as an empty string.
        String myitem = savedItem;
        if (myitem == null || myitem.trim().equals("")){
            myitem = "";
        }
        
        PlatformCore.getInstance().fetchNewApps(context, myitem, requestCallback);
    }
	   
    final void pollItem() {
        // Drops any queued message 0 so that at most one retry is pending.
        handler.removeMessages(0);
        // Runs at most four times per manager, for pollCount 0 through 3, and nothing in this
        // class resets the counter.
        if (pollCount <= 3)
        {
            String user = PlatformCore.getInstance().getCurrentAccount();
            if (user == null || user.trim().equals(""))
            {
                // No signed-in account yet, so it retries in 8 seconds instead of sending a
                // request.
                handler.sendEmptyMessageDelayed(0, 8000L);
            }
            else
            {
                requestItem();
            }
            pollCount++;
        }
    }
    
    private void startPoller()
    {
        poller = new PollTimer(context, pollCallback);
        poller.start(60000);
    }
    
    public void saveState()
    {
        if (!savedItem.equals(""))
        {
            saveItem();
        }
    }
    
    public void start(Context context, NewAppListener view)
    {
        // Cancelling first lets start be called again without leaving an earlier timer running.
        cancelPoller();
        this.context = context;
        listener = view;
        startPoller();
        // The saved item is loaded before the first queued message fires 8 seconds later.
        loadSavedItem();
        handler.sendEmptyMessageDelayed(0, 8000L);
    }
    
    public void stop()
    {
        cancelPoller();
        requestCallback.cancel();
        pollCallback.cancel();
        stopCallback.cancel();
    }
    
    protected void cancelPoller()
    {
        if (poller != null)
        {
            poller.cancel();
            poller = null;
        }
        // Runs even when there is no poller, clearing any scheduled retry.
        handler.removeMessages(0);
    }
	
	/**
	 * The handler and all three callbacks are created once here, receive this manager, and are
	 * reused across every start and stop.
	 */
	public NewAppTipManager(){
		handler = new NewAppMessageHandler(this);
        this.pollCallback = new NewAppPollCallback(this);
        this.requestCallback = new NewAppRequestCallback(this);
		this.stopCallback = new NewAppStopCallback(this);
	}
}
