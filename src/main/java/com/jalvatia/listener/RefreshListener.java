/*
 * A single callback that takes no arguments and carries no result or error.
 */
package com.jalvatia.listener;

public interface RefreshListener {

	void onRefresh();
}
