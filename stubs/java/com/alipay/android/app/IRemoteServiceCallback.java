/*
 * Stand-in for the Alipay wallet's callback interface (AIDL of the wallet app, which cannot be had):
 * the wallet asks its caller to start one of the wallet's activities.
 */
package com.alipay.android.app;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteServiceCallback extends IInterface {
	void startActivity(String packageName, String className, int callingPid, Bundle bundle)
			throws RemoteException;

	/**
	 * No descriptor is attached, unlike AIDL stubs; queryLocalInterface gives null.
	 */
	abstract class Stub extends Binder implements IRemoteServiceCallback {
		public IBinder asBinder() {
			return this;
		}
	}
}
