/*
 * Holds a pinned header's label, original text colours and background. createTag fills it, and
 * bindHeader reads it.
 */
package com.nd.commplatform.friend;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

final class ViewHolder {

	public TextView label;
	public ColorStateList textColors;
	public Drawable background;
}
