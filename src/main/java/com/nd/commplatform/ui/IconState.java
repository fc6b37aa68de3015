/*
 * Holds the icon's five states as constants; values() and ordinal() follow this declaration order.
 */
package com.nd.commplatform.ui;

/**
 * The toolbar icon's states: resting, docked at the edge, touched, showing a tip, coming back.
 */
public enum IconState {
	NORMAL, WELT, TOUCH, TIP, BACK
}
