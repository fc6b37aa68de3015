/*
 * A Button that installs a ButtonTouchListener on itself in every constructor, so instances
 * created in code or inflated with attributes get the same touch handling.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButton extends Button {
    public CustomButton(Context context) {
        super(context);
        setupTouchListener();
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener();
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupTouchListener();
    }

    private void setupTouchListener() {
        setOnTouchListener(new ButtonTouchListener(this));
    }
}
