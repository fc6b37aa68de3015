/*
 * Resolves a string resource by its name at run time, falling back to the name itself.
 */
package com.nd.commplatform.ui;

import android.content.Context;

/**
 * A string resource by its name; the name itself when there is none.
 */
public class StringResolver {
	public static String resolve(Context context, String key) {
		// getIdentifier returns 0 when the package has no string of this name, and that zero picks
		// the fallback below.
		int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
		return id == 0 ? key : context.getString(id);
	}
}
