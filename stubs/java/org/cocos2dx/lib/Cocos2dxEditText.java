/*
 * Stand-in for the cocos2d-x engine's text field (org.cocos2dx.lib.Cocos2dxEditText): a plain
 * EditText for the game view's layout.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The engine's field also hands focus back to the GL view on the back key.
 */
public class Cocos2dxEditText extends EditText {

	public Cocos2dxEditText(Context context) {
		super(context);
	}

	public Cocos2dxEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
