/*
 * Holds the four flip animation ids; as unset int fields they read 0 until they are filled.
 */
package com.nd.commplatform.ui;

/**
 * The platform's animations (R.anim), under the names the code reads.
 * The fields without a value are filled by ResourceIds.loadResourceIds at run time.
 */
public class AnimIds {

	public static int ndFlipin, ndFlipinReverse, ndFlipout, ndFlipoutReverse;
}
