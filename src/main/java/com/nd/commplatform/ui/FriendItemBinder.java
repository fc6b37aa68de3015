/*
 * Holds the image view that a thumbnail arriving after binding is set into.
 */
package com.nd.commplatform.ui;

import android.widget.ImageView;

/**
 * The views of a friend row that a late thumbnail is put into.
 */
final class FriendItemBinder {
	ImageView thumbView;
}
