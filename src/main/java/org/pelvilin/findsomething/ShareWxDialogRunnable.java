/*
 * Creates a ShareWXDialog on Cocos2dxActivity.instance, binds it to the same activity, and only
 * then shows it.
 */
package org.pelvilin.findsomething;

import org.cocos2dx.lib.Cocos2dxActivity;

class ShareWxDialogRunnable implements Runnable {
	ShareWxDialogRunnable() {
	}

	@Override
	public void run() {
		ShareWXDialog dialog = new ShareWXDialog(Cocos2dxActivity.instance);
		dialog.bindActivity(Cocos2dxActivity.instance);
		dialog.show();
	}
}
