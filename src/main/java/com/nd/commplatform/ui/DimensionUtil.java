/*
 * Converts density-independent pixels to pixels and reports the screen size in pixels, all from
 * the context's display metrics.
 */
package com.nd.commplatform.ui;

import android.content.Context;

public class DimensionUtil {
	public static int dipToPx(Context context, int dip) {
		// Adds 0.5 before the int cast so the result rounds to nearest: 3 dip at density 1.5 is
		// 4.5, plus 0.5 gives 5 px.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
