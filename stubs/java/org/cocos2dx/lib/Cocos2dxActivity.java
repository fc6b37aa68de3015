/*
 * Stand-in for the cocos2d-x engine's Java activity (org.cocos2dx.lib.Cocos2dxActivity), which no
 * registry serves: the base of the game's activity, with the members the game calls. The engine
 * itself (scenes, sound, GL) is not rebuilt; the native game is the libgame stand-in.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	/** The running game activity, the context of every static entry point. */
	public static Cocos2dxActivity instance;

	/** The package whose apk holds the game's assets. */
	protected String packageName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	protected void setPackageName(String packageName) {
		// Only keeps the name; the engine's setPackageName also hands the package's apk path to
		// native code.
		this.packageName = packageName;
	}

	public static void terminateProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
