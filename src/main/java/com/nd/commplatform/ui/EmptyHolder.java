/*
 * Declares a package-private class with no fields or methods.
 */
package com.nd.commplatform.ui;

class EmptyHolder {
}
