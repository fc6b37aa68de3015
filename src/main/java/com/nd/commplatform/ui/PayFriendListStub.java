/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.nd.commplatform.ui;

class PayFriendListStub {

}
