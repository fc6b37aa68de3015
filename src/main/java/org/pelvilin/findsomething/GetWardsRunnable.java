/*
 * Requests rewards over HTTP with the Cocos2dx activity, a fixed id and a WardsCallback that
 * handles the result.
 */
package org.pelvilin.findsomething;

import com.valtaren.http.Gethttp;

import org.cocos2dx.lib.Cocos2dxActivity;

class GetWardsRunnable implements Runnable {
	public void run() {
		Gethttp.getWards(Cocos2dxActivity.instance, "10000003", new WardsCallback(this));
	}
}
