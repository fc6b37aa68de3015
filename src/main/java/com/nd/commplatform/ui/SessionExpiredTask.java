/*
 * Its only work, each time run is called, is GlobalConfig.reset.
 */
package com.nd.commplatform.ui;

/**
 * Ends the local session when the server says it has expired (result 2).
 */
final class SessionExpiredTask implements Runnable {
    @Override
    public void run() {
        GlobalConfig.reset();
    }
}
