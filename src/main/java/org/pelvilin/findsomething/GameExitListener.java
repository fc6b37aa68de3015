/*
 * Answers the GameInterface exit prompt. Cancelling leaves the game running, and confirming ends
 * the whole process through Cocos2dxActivity.terminateProcess.
 */
package org.pelvilin.findsomething;

import cn.emagsoftware.gamebilling.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

class GameExitListener implements GameInterface.GameExitCallback {
	GameExitListener() {
	}

	@Override
	public void onCancelExit() {
	}

	@Override
	public void onConfirmExit() {
		Cocos2dxActivity.terminateProcess();
	}
}
