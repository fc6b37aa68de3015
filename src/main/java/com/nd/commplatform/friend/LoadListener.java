/*
 * Told when the panel starts handing data to its adapter and when indexing ends.
 */
package com.nd.commplatform.friend;

public interface LoadListener {

	void onLoadFinish();
	void onLoadStart();
}
