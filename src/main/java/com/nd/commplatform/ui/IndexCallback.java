/*
 * A no-argument callback; SearchableListAdapter.setItems hands one to SearchLoadingState.
 */
package com.nd.commplatform.ui;

public interface IndexCallback {
	public abstract void onIndexed();
}
