/*
 * Contract for showing an ad of a given integer type within a Context.
 */
package org.pelvilin.findsomething;

import android.content.Context;

public interface AdListener2 {
	public void showAd(Context context,int advType);
}
