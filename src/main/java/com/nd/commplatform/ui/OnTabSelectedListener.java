/*
 * Receives the index of a tab chosen in the tool bar.
 */
package com.nd.commplatform.ui;

public interface OnTabSelectedListener {

    void onTabSelected(int index);
}
