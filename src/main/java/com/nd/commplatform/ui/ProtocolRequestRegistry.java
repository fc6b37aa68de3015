/*
 * Session task holding an empty pending-request map keyed by id, with its command id fixed at 206.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

public class ProtocolRequestRegistry extends BaseSessionTask {
    private HashMap<Integer, PendingRequest> pendingRequests = new HashMap<>();
    private final short commandId;
    
    public ProtocolRequestRegistry() {
        commandId = 206;
    }
}
