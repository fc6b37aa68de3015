package com.nd.commplatform.ui;

import java.util.HashMap;

/**
 * Subclass of BaseSessionTask that holds a short counter and a parameter map.
 */
public class ParamHolder extends BaseSessionTask {
    private short retryCount = 96;
    private HashMap params = new HashMap();
}
