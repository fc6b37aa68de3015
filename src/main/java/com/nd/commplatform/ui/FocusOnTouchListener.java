/*
 * Touch listener that gives the touched view focus on press or release if it doesn't have focus
 * yet. Returning false lets the view still handle the event itself.
 */
package com.nd.commplatform.ui;

import android.view.MotionEvent;
import android.view.View;

final class FocusOnTouchListener implements View.OnTouchListener {
    final BuyWebContent view;
    
    FocusOnTouchListener(BuyWebContent view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_UP:
          if (!v.isFocused()) {
            v.requestFocus();
          }
          break;
      }
      return false;
    }
}
