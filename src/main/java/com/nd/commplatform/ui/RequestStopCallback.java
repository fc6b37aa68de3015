/*
 * Stops a pending request when its dialog is backed out of, and tells the listener which kind of
 * stop happened.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class RequestStopCallback
    implements RequestDialog.OnDialogBackListener
{

	final int requestId;
	final NdCallbackListener listener;
	final boolean success;

	RequestStopCallback(int requestId, NdCallbackListener ndcallbacklistener, boolean flag)
	{
		this.requestId = requestId;
		listener = ndcallbacklistener;
		success = flag;
	}

	public void onCancel()
	{
		// An empty callback group is passed, so no callbacks for this id are kept.
		RequestManager.getInstance().unregister(requestId, new CallbackGroup());

		if (listener != null)
		{
			// Both paths report error code 0; the data is 2 when the success flag was set and 3
			// otherwise.
			if (success)
			{
				listener.onResult(0, Integer.valueOf(2));
			}
			else
			{
				listener.onResult(0, Integer.valueOf(3));
			}
		}
	}
}
