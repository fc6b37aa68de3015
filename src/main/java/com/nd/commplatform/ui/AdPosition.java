/*
 * Ad screen positions; each constant carries the numeric code stored as an event's position.
 */
package com.nd.commplatform.ui;

public enum AdPosition
{
	START_PAGE(1),
    PAUSE_PAGE(2),
    EXIT_PAGE(3);
	
    int code;
    
    AdPosition(int code) {
    	this.code = code;
    }
}
