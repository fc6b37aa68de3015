/*
 * Registers an NdExitCompleteListener bound to Cocos2dxActivity.instance with NdCommplatform.
 * After that, the platform's exit completion terminates the process.
 */
package org.pelvilin.findsomething;

import com.nd.commplatform.NdCommplatform;

import org.cocos2dx.lib.Cocos2dxActivity;

class NdExitRunnable implements Runnable {
	NdExitRunnable() {
	}

	@Override
	public void run() {
		NdCommplatform.getInstance().setExitListener(new NdExitCompleteListener(this, Cocos2dxActivity.instance));
	}
}
