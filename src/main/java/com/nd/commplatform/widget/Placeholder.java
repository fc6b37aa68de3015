/*
 * An empty package-private class with no fields or methods.
 */
package com.nd.commplatform.widget;

class Placeholder {
}
