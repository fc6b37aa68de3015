/*
 * Runnable that calls GameHelper.show91PauseWithCtx with the current Cocos2dx activity instance.
 */
package org.pelvilin.findsomething;

import org.cocos2dx.lib.Cocos2dxActivity;

class Show91PauseRunnable implements Runnable {
	public void run() {
		GameHelper.show91PauseWithCtx(Cocos2dxActivity.instance);
	}
}
