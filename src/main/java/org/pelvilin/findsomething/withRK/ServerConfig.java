/*
 * Resolves the server address once, at class initialisation, from the running application's
 * manifest meta-data.
 */
package org.pelvilin.findsomething.withRK;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;

/**
 * The one address that every server host the code names resolves to: the manifest meta-data
 * {@code serverAddress}.
 */
public final class ServerConfig {

	public static final String ADDRESS = read(ActivityThread.currentApplication());

	private static String read(Application app) {
		try {
			return app.getPackageManager().getApplicationInfo(app.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("serverAddress");
		} catch (PackageManager.NameNotFoundException e) {
			// Thrown during static initialisation, this reaches callers as
			// ExceptionInInitializerError.
			throw new IllegalStateException(e);
		}
	}
}
