/*
 * Sends command 758 with a service name and its data string as the "Service" and "Data"
 * parameters, then calls send.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 758 of the platform server (PlatformCore.requestService).
 */
final class ServiceRequest extends CommandRequest {
	ServiceRequest() {
		super(758);
	}

	void start(String service, String data, Context context, NdCallbackListener listener) {
		param("Service", service);
		param("Data", data);
		send(context, listener);
	}
}
