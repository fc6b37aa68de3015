/*
 * TextView subclass whose setDisplayText forwards to setText. Its two constructors serve creation
 * from code and from XML.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view whose text a presenter sets as display text.
 */
public class NdTextView extends TextView {
	public NdTextView(Context context) {
		super(context);
	}

	public NdTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDisplayText(CharSequence text) {
		setText(text);
	}
}
