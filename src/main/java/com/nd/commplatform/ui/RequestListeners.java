package com.nd.commplatform.ui;

/**
 * Another name for the callbacks of RequestDispatcher.
 */
public interface RequestListeners extends RequestDispatcher {
}
