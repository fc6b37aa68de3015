/*
 * Receives the raw response text on success, otherwise a PBException carrying the error code.
 */
package com.jalvatia.listener;

import com.jalvatia.exception.PBException;

public interface RequestListener {

	void onSuccess(String response);

	void onError(PBException error);
}
