/*
 * Placements for showToast, which treats anything but top and middle as bottom.
 */
package com.nd.commplatform.ui;

public enum ToastPosition {top, middle, bottom}
