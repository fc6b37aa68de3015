/*
 * IconSource singleton, created on the first getInstance call, whose inherited loadIcon passes
 * source type 2 to SizedIconFetcher.
 */
package com.nd.commplatform.ui;

public class CacheIconSource extends IconSource {
	
	private static CacheIconSource instance = null;

    protected CacheIconSource() {
        super();
    }
    
    public static CacheIconSource getInstance() {
    	if (instance == null) {
    		instance = new CacheIconSource();
    	}
    	return instance;
    }

    @Override
    int getSourceType() {
        return 2;
    }   
}
