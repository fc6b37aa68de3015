/*
 * Session task that only sets request code 107 and an empty pending map.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

public class SimpleTask extends BaseSessionTask {
    private HashMap pending;
    private short requestCode;

    public SimpleTask() {
        this.requestCode = 107;
        this.pending = new HashMap();
    }
}
