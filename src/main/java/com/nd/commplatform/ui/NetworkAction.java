/*
 * Base for actions that send a request keyed by their tag: it builds and caches the key string and
 * keeps a busy flag that subclasses check and set around each request.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdTag;

import java.util.Iterator;

public abstract class NetworkAction extends SysMsgAction {
    
    protected String key;
    protected boolean busy = false;

    public NetworkAction(SysMessageApp app, NdTag tag) {
        super(app, tag);
    }
    
    protected void setBusy(boolean busyState) {
        busy = busyState;
    }
    
    // The key is the tag type followed by each parameter, separated by "|"
    protected void buildKey() {
        StringBuilder builder;
        
        // The key is built once and then cached; type 103 with parameters "5" and "a" gives
        // "103|5|a", and a tag with no parameters gives just "103".
        if (key == null) {
            builder = new StringBuilder();
            builder.append(String.valueOf(tag.getType()));
            
            for (Iterator iter = tag.getParams().iterator(); iter.hasNext();) {
                String param = (String) iter.next();
                
                builder.append("|");
                builder.append(param);
            }
            
            key = builder.toString();
        }
    }
    
    protected boolean isBusy() {
        return busy;
    }
}
