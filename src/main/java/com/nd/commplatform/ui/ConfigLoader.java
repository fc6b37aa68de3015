/*
 * Runnable that, when run, starts a configuration fetch whose result goes to a ConfigLoadCallback
 * bound to the same context.
 */
package com.nd.commplatform.ui;

import android.content.Context;

class ConfigLoader implements Runnable {
    
    private final Context context;
    
    ConfigLoader(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        new ConfigFetcher().fetch(context, new ConfigLoadCallback(this, context));
    }
}
