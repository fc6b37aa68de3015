/*
 * AdChromeClient switches between these two values as a custom view is shown and hidden.
 */
package com.Rennovio.Adon.SDK;

/** What the ad screen shows: the web page, or a page's full-screen custom view (video). */
public enum ViewMode
{
	WEBVIEW, CUSTOM
}
