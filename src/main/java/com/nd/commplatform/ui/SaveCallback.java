/*
 * Writes the returned string to the path given at construction when the result is 0. Any other
 * result writes nothing.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

class SaveCallback extends NdCallbackListener {
    
    private final String path;
    
    SaveCallback(String path) {
        this.path = path;
    }
    
    @Override
    public void onResult(int error, Object returnValue) {
        onSaved(error, (String) returnValue);
    }


    public void onSaved(int error, String data) {
        if (error == 0) {
            ConfigManager.writeFile(data, path);
        }
    }
}
