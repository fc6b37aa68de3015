/*
 * A plain enum whose ordinals run Start 0, Pause 1, Exit 2.
 */
package com.nd.commplatform.ui;

/**
 * Where an ad picture is shown: the start, pause or exit page.
 */
public enum PageType {
	Start, Pause, Exit
}
