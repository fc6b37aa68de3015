/*
 * An empty package-private class; it declares no members at all.
 */
package com.nd.commplatform.ui;

class EmptyStub {

}
