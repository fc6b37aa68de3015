/*
 * Receives either the address to load or the error that prevented getting one.
 */
package com.jalvatia.listener;

import com.jalvatia.exception.PBException;

public interface LoadListener {

	void onLoad(String url);

	void onError(PBException error);
}
