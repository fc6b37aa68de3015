/*
 * Enumerates five states, so their ordinal values run 0 for INVALID through 4 for
 * INVALID_OPTIMIZE.
 */
package com.nd.commplatform.ui;

enum TokenState {

    INVALID,
    PENDING,
    VALID,
    INVALID_PENDING,
    INVALID_OPTIMIZE
}
