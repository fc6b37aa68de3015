/*
 * Reports whether a package is installed by asking the package manager for its info.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class AppInstallChecker {
	public static boolean isPackageInstalled(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		PackageInfo packageInfo = null;
		// A null or empty name counts as not installed. A NameNotFoundException leaves packageInfo
		// null, so the result is false as well.
		if (!TextUtils.isEmpty(packageName)) {
			try {
				packageInfo = pm.getPackageInfo(packageName, 0);

			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return packageInfo != null;
	}
	
	public static boolean isGameCenterInstalled(Context context) {
		return isPackageInstalled(context, "com.nd.gamecenter91");
	}	
}
