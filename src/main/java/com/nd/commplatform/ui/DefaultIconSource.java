/*
 * IconSource singleton, created on the first getInstance call, whose inherited loadIcon passes
 * source type 0 to SizedIconFetcher.
 */
package com.nd.commplatform.ui;

public class DefaultIconSource extends IconSource {
	
	private static DefaultIconSource instance = null;

    protected DefaultIconSource() {
    }
    
    public static DefaultIconSource getInstance() {
    	if (instance == null) {
    		instance = new DefaultIconSource();
    	}
    	return instance;
    }

    @Override
    int getSourceType() {
        return 0;
    }

}
