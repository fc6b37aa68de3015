/*
 * Kinds of ad interaction; each constant carries the numeric code that recorded events store as
 * their stat type.
 */
package com.nd.commplatform.ui;

public enum AdAction
{
	BROWSW(2),
    CLICK(10);
    
    int code;
	
	AdAction(int code) {
		this.code = code;
	}
}
