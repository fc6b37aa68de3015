/*
 * Stand-in for the game's cocos2d-x renderer (org.cocos2dx.lib.FoxGameRenderer): notes when the GL
 * surface exists; the engine's drawing is not rebuilt.
 */
package org.cocos2dx.lib;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FoxGameRenderer implements GLSurfaceView.Renderer {

	/** Set once the surface is created; the game's activity waits for it before its rewards. */
	public static boolean hasInited;

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		hasInited = true;
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	public void onDrawFrame(GL10 gl) {
	}
}
