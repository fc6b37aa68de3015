/*
 * Builds an explicit intent from the package and class names the wallet gives, copies any extras,
 * and starts it from the owner's context.
 */
package com.nd.commplatform.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alipay.android.app.IRemoteServiceCallback;

/**
 * Starts the wallet screens that the Alipay wallet asks for while one of AlixPaymentHelper's pays
 * runs.
 */
final class PaymentCallback extends IRemoteServiceCallback.Stub {
	final AlixPaymentHelper owner;

	PaymentCallback(AlixPaymentHelper owner) {
		this.owner = owner;
	}

	@Override
	public void startActivity(String packageName, String className, int callingPid, Bundle bundle) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setClassName(packageName, className);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// FLAG_ACTIVITY_NEW_TASK lets the owner's context start the activity even when that
		// context is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		owner.context.startActivity(intent);
	}
}
