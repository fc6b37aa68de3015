/*
 * Checks whether a package is installed by asking the package manager for its info;
 * NameNotFoundException means it is not.
 */
package com.dorvarex.escore.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInstallChecker {

	public static boolean isInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
