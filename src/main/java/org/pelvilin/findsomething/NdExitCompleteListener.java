/*
 * Ends the process through Cocos2dxActivity.terminateProcess when the Nd platform reports that its
 * exit page has finished. The owner runnable is kept alongside the context passed to the
 * superclass.
 */
package org.pelvilin.findsomething;

import android.content.Context;

import com.nd.commplatform.NdPageCallbackListener;

import org.cocos2dx.lib.Cocos2dxActivity;

class NdExitCompleteListener extends NdPageCallbackListener.OnExitCompleteListener {
	final NdExitRunnable owner;

	NdExitCompleteListener(NdExitRunnable owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public void onExit() {
		Cocos2dxActivity.terminateProcess();
	}
}
