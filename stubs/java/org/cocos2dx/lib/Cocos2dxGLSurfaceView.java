/*
 * Stand-in for the cocos2d-x engine's GL view (org.cocos2dx.lib.Cocos2dxGLSurfaceView): a plain
 * GLSurfaceView that runs the game's renderer, so that pause, resume and queued events reach a
 * GL thread. It draws nothing; once it is in a window it tells the renderer its surface is made,
 * as the engine's view does (no GL surface is made under Robolectric).
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	private Cocos2dxEditText textField;
	private final FoxGameRenderer renderer = new FoxGameRenderer();

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		setRenderer(renderer);
	}

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setRenderer(renderer);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Runs on the UI thread with null gl and config, where GLSurfaceView calls it from its GL
		// thread once an EGL surface exists.
		renderer.onSurfaceCreated(null, null);
	}

	/** The text field that takes the game's keyboard input. */
	public void setTextField(Cocos2dxEditText textField) {
		this.textField = textField;
	}
}
