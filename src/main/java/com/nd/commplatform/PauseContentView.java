/*
 * Pause banner content. updateVisibility cancels and discards the shared pause dialog, clears
 * pauseSuppressed unless both arguments are true, then calls the listener's onResume.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.ui.BasePauseBanner;

class PauseContentView extends BasePauseBanner {
   final NdPageCallbackListener.OnPauseCompleteListener listener;

   PauseContentView(NdPageCallbackListener.OnPauseCompleteListener listener, Context context) {
      super(context);
      this.listener = listener;
   }

   @Override
   public void updateVisibility(boolean b, boolean dismiss) {
      NdPageCallbackListener.pageDialog.cancel();
      NdPageCallbackListener.pageDialog = null;
      // PauseDialog's Back path passes (false, false), which clears the flag; only (true, true)
      // leaves it set.
      if (!b || !dismiss) {
         NdPageCallbackListener.pauseSuppressed = false;
      }

      this.listener.onResume();
   }
}
