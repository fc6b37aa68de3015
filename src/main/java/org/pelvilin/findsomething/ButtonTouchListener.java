/*
 * Gives a CustomButton a pressed look by moving it 5 pixels right and down on touch down and back
 * on up or cancel. Returning false leaves the touch unconsumed, so normal click handling still
 * runs.
 */
package org.pelvilin.findsomething;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

class ButtonTouchListener implements android.view.View.OnTouchListener {
    final CustomButton button;

    ButtonTouchListener(CustomButton customButton)
    {
        button = customButton;
    }

    public boolean onTouch(View view, MotionEvent event)
    {
        // Shift the button while it is pressed
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams)view.getLayoutParams();
        if(event.getAction() == MotionEvent.ACTION_UP)
        {
            layoutParams.x -= 5;
            layoutParams.y -= 5;
        }
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            layoutParams.x += 5;
            layoutParams.y += 5;
        }
        // Cancel undoes the shift just as up does, so each gesture ends where it began: +5 on
        // down, then -5.
        if(event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            layoutParams.x -= 5;
            layoutParams.y -= 5;
        }
        view.setLayoutParams(layoutParams);
        return false;
    }
}
