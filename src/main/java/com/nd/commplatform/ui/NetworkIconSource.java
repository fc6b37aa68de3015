package com.nd.commplatform.ui;

public class NetworkIconSource extends IconSource {
	
	private static NetworkIconSource instance = null;

    protected NetworkIconSource() {
    }
    
    public static NetworkIconSource getInstance() {
    	if (instance == null) {
    		instance = new NetworkIconSource();
    	}
    	return instance;
    }
    
    @Override
    int getSourceType() {
        return 8;
    }

}
