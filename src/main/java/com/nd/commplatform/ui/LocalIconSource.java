package com.nd.commplatform.ui;

public class LocalIconSource extends IconSource {
	
	private static LocalIconSource instance = null;

    protected LocalIconSource() {
    }
    
    public static LocalIconSource getInstance() {
    	if (instance == null) {
    		instance = new LocalIconSource();
    	}
    	return instance;
    }
    
    @Override
    int getSourceType() {
        return 1;
    }

}
