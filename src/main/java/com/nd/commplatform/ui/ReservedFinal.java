/*
 * An empty final class with no fields or methods.
 */
package com.nd.commplatform.ui;

public final class ReservedFinal {
}
