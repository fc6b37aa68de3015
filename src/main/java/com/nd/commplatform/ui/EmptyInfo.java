/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.nd.commplatform.ui;

public class EmptyInfo {
}
