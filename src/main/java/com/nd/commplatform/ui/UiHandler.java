/*
 * Coordinates the loading panel's views on the main thread. Message 0 adds the loading bar, 1
 * removes it and 3 adds the custom view. Requests from 0 and 3 that arrive before message 2
 * reports the background ready are remembered and replayed when it does.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

class UiHandler extends Handler {
	final LoadingPanel panel;
	private boolean bannerAttached = false;
	private boolean addRequested = false;
    private boolean hideRequested = false;
	
	UiHandler(LoadingPanel loadingPanel){
		panel = loadingPanel;
	}
	
	private void addBannerView()
	{
        // The bar is added to the text row at its natural size, with a 30 dip top margin converted
        // to pixels for the device.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin= DimensionUtil.dipToPx(panel.getContext(), 30);
        panel.textRow.addView(panel.loadingBar, lp);
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what) {
		case 0:
			// show the loading bar, deferred until the background is ready
			if (bannerAttached)
			{
				addBannerView();
			}
			else
			{
				addRequested = true;
			}
			break;
		case 1:
			// Clearing the flag stops a pending add from being replayed once the background
			// becomes ready.
			addRequested = false;
			panel.textRow.removeView(panel.loadingBar);
			break;
		case 2:
			// background ready: run the requests that were deferred
			bannerAttached = true;
			if (addRequested)
			{
				addBannerView();
			}
			if (hideRequested)
			{
				panel.addCustomView();
			}
			break;
		case 3:
			if (bannerAttached)
			{
				panel.addCustomView();
			}
			else
			{
				hideRequested = true;
			}
			break;
		default:
			break;
		}
	}

}
