/*
 * Turns touches on the floating toolbar into taps or drags. A down records the bar's position and
 * the finger's offset inside the view. A move past 10 pixels turns the gesture into a drag, which
 * moves the bar in NORMAL mode. On release, a tap goes to handleTap, while a drag saves the bar's
 * y and side to preferences and starts the snap.
 */
package com.nd.commplatform.gc.widget;

import android.view.MotionEvent;
import android.view.View;

import com.nd.commplatform.ui.IconState;
import com.nd.commplatform.ui.PrefsHelper;

class ToolBarTouchListener
  implements View.OnTouchListener
{
  /**
   * This is the touch point within the view, subtracted from raw coordinates so the bar keeps that
   * offset. For example, a touch at 20,30 followed by a move to raw 300,500 puts the bar at
   * 280,470.
   */
  private float[] touchOffset;
  private int[] rawDownPosition;
  private int[] downPosition;
  final NdToolBar toolBar;
  private boolean tapping;

  ToolBarTouchListener(NdToolBar toolBar)
  {
    this.toolBar = toolBar; touchOffset = new float[2];
    rawDownPosition = new int[2];
    downPosition = new int[2];
    tapping = true;
}

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    switch (event.getAction()) {
    // The status bar height is added to y so that this position is in the same
    // screen coordinates later passed to setBarViewPosition.
    case MotionEvent.ACTION_DOWN:
      downPosition[0] = toolBar.toolBarParams.x;
      downPosition[1] = (toolBar.toolBarParams.y + toolBar.getStatusBarHeight());

      if (toolBar.state == ToolBarMode.NORMAL) {
        toolBar.floatView.setState(IconState.TOUCH, toolBar.isOnLeftSide());

        toolBar.setBarViewPosition(downPosition[0], downPosition[1]);
      }
      touchOffset[0] = event.getX();
      touchOffset[1] = event.getY();
      rawDownPosition[0] = ((int)event.getRawX());
      rawDownPosition[1] = ((int)event.getRawY());
      tapping = true;
      break;
    case MotionEvent.ACTION_UP:
      // A tap puts the bar back at its down position before handling the tap.
      if (tapping)
      {
        toolBar.setBarViewPosition(downPosition[0], downPosition[1]);
        toolBar.handleTap();
      } else if (toolBar.state == ToolBarMode.NORMAL) {
        toolBar.floatView.setState(IconState.NORMAL, toolBar.isOnLeftSide());

        toolBar.setBarViewPosition((int)(event.getRawX() - touchOffset[0]), (int)(event.getRawY() - touchOffset[1]));

        PrefsHelper.getInstance(toolBar.getContext()).putInt2("pref_key_floating_view_y", toolBar.toolBarParams.y);

        PrefsHelper.getInstance(toolBar.getContext()).putBoolean2("pref_key_floating_view_is_left", toolBar.isOnLeftSide());

        toolBar.startSnap();
      }

      break;
    case MotionEvent.ACTION_MOVE:
      // Once tapping is cleared, it stays cleared until the next down.
      if ((tapping) && ((Math.abs(event.getRawX() - rawDownPosition[0]) > 10.0F) || (Math.abs(event.getRawY() - rawDownPosition[1]) > 10.0F)))
      {
        tapping = false;
      }
      if ((!tapping) && (toolBar.state == ToolBarMode.NORMAL)) {
        toolBar.setBarViewPosition((int)(event.getRawX() - touchOffset[0]), (int)(event.getRawY() - touchOffset[1]));
      }
      break;
    case MotionEvent.ACTION_CANCEL:
    }
    // Every action is consumed, including cancel, which does nothing.
    return true;
  }
}
