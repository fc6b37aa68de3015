/*
 * Declares an empty interface with no methods.
 */
package com.nd.commplatform.ui;

public interface PageShowListener {
}
