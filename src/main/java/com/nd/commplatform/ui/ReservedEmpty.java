/*
 * An empty class with no fields or methods.
 */
package com.nd.commplatform.ui;

public class ReservedEmpty {
}
