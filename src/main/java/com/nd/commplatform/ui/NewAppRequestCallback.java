/*
 * Applies the count and app id from a successful new-app count request to the owning tip manager.
 */
package com.nd.commplatform.ui;

import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppCount;

final class NewAppRequestCallback extends NdCallbackListener
{
	final NewAppTipManager owner;

	NewAppRequestCallback(NewAppTipManager newapptipmanager)
	{
		owner = newapptipmanager;
	}

	public void onNewAppCount(int errorCode, NdNewAppCount appCount)
	{
		if (errorCode == 0)
		{
			owner.applyItem(appCount.getCount(), appCount.getAppId());
		}
		else if (errorCode == -4)
		{
			Log.d("New App Count", "Session Invalid.");
		}
	}

	@Override
	public void onResult(int errorCode, Object appCount)
	{
		// The cast expects an NdNewAppCount; with errorCode 0 it must not be null.
		onNewAppCount(errorCode, (NdNewAppCount) appCount);
	}
}
