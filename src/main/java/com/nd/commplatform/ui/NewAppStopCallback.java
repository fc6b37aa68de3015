/*
 * Keeps the new-app polling going: on success it polls again at once, on failure it retries after
 * a delay.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;

final class NewAppStopCallback extends NdCallbackListener
{
	final NewAppTipManager owner;

	NewAppStopCallback(NewAppTipManager newapptipmanager)
	{
		owner = newapptipmanager;
	}

	public void onRetryResult(int errorCode, ArrayList result)
	{
		if (errorCode == 0)
		{
			owner.pollItem();
		}
		else
		{
			// Posts an empty message with what 0 after 8000 ms, the code NewAppMessageHandler
			// answers by calling pollItem.
			owner.handler.sendEmptyMessageDelayed(0, 8000L);
		}
	}

	@Override
	public void onResult(int errorCode, Object result)
	{
		// The result list is cast but not read; only the error code decides what happens.
		onRetryResult(errorCode, (ArrayList) result);
	}
}
