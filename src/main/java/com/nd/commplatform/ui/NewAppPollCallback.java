/*
 * Stores two counts from a poll result in the owning tip manager and tells its listener about
 * them.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class NewAppPollCallback extends NdCallbackListener
{
	final NewAppTipManager owner;

	NewAppPollCallback(NewAppTipManager newapptipmanager)
	{
		owner = newapptipmanager;
	}

	/**
	 * Ignored if the call failed, no listener is set, or fewer than two values came back.
	 */
	public void onDimensions(int errorCode, int[] dimensions)
	{
		if (errorCode != 0 || owner.listener == null || dimensions == null || dimensions.length < 2)
		{
			return;
		}
		
		owner.attemptCount = dimensions[0];
		owner.pendingCount = dimensions[1];
		// Negative counts are clamped to zero; example: [-1, 3] stores 0 and 3 and reports (0, 3).
		if (owner.attemptCount < 0)
		{
			owner.attemptCount = 0;
		}
		if (owner.pendingCount < 0)
		{
			owner.pendingCount = 0;
		}
		owner.listener.onCountUpdated(owner.attemptCount, owner.pendingCount);
	}

	@Override
	public void onResult(int errorCode, Object dimensions)
	{
		// The cast expects an int array; a null passes through and is dropped by the length
		// checks.
		onDimensions(errorCode, (int[]) dimensions);
	}
}
