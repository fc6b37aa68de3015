/*
 * Exit-dialog content that links ExitPanelLayout's two callbacks to an OnExitCompleteListener.
 * Each callback cancels the listener's dialog and clears the shared exitSuppressed flag that
 * show() set; only bindData then calls onExit.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.ui.ExitPanelLayout;

class ExitContentView extends ExitPanelLayout {
   final NdPageCallbackListener.OnExitCompleteListener listener;

   ExitContentView(NdPageCallbackListener.OnExitCompleteListener listener, Context context) {
      super(context);
      this.listener = listener;
   }

   @Override
   public void bindData() {
      this.listener.dialog.cancel();
      // Clearing the flag here lets a later OnExitCompleteListener build a new exit dialog, and
      // lets OnPauseCompleteListener build its pause dialog again.
      NdPageCallbackListener.exitSuppressed = false;
      this.listener.onExit();
   }

   @Override
   public void loadData() {
      this.listener.dialog.cancel();
      NdPageCallbackListener.exitSuppressed = false;
   }
}
