/*
 * Receives the outcome of an ad request: either a response object or an error.
 */
package com.jalvatia.listener;

import com.jalvatia.exception.PBException;
import com.jalvatia.model.AdResponse2;

public interface AdRequestListener {

	void onResponse(AdResponse2 response);

	void onError(PBException error);
}
