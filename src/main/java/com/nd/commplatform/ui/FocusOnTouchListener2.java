/*
 * Makes the touched view take focus on press and release, so text fields in the web content can
 * get the keyboard.
 */
package com.nd.commplatform.ui;

import android.view.MotionEvent;
import android.view.View;

final class FocusOnTouchListener2 implements View.OnTouchListener {
	final WebViewContent owner;

	FocusOnTouchListener2(WebViewContent webviewcontent) {
		owner = webviewcontent;
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		switch (motionevent.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			if (!view.isFocused()) {
				view.requestFocus();
			}
			break;
		}
		// Returning false leaves the event unconsumed, so the view still handles the touch
		// normally.
		return false;
	}
}
