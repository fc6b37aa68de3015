/*
 * Session task holding only an empty map from request id to PendingRequest.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

public class RequestRegistry extends BaseSessionTask {
    private HashMap<Integer, PendingRequest> pendingRequests = new HashMap<>();
    
    public RequestRegistry() {}
}
